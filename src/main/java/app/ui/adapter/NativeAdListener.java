package app.ui.adapter;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * Listener that is called when a native ad is loaded. It shows the ad in the
 * holder's template view.
 */
public final class NativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final SongAdapter.SongViewHolder holder;

    public NativeAdListener(SongAdapter.SongViewHolder holder) {
        this.holder = holder;
    }

    /**
     * The holder is captured at bind time, so the ad goes into that holder's template even if the
     * holder now shows another row.
     */
    @Override
    public final void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        holder.templateView.setNativeAd(unifiedNativeAd);
    }
}
