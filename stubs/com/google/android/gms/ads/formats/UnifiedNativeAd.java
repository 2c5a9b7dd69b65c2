package com.google.android.gms.ads.formats;

/** Stand-in for the ads SDK's native ad: a blank ad. Ads are not rebuilt here. */
public class UnifiedNativeAd {

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd);
    }
}
