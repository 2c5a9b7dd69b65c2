/*
 * Expands the bottom sheet on click, but only when it is collapsed. The bottom navigation is
 * hidden at the tap rather than waiting for BottomSheetCallback to hide it on STATE_EXPANDED. In
 * any other state the click does nothing.
 */
package app.player.listeners;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ralvalin.Sangeetmusic.activity.MainActivity;

public final class NowPlayingCollapseListener implements View.OnClickListener {

    public final MainActivity activity;

    public NowPlayingCollapseListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {

        if (activity.getBottomSheetBehavior().getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            activity.getBottomNavigation().setVisibility(View.GONE);
            activity.getBottomSheetBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }
}
