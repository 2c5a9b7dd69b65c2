/*
 * Keeps MainActivity's layout in step with the bottom sheet. While the sheet slides, flFragment
 * gets bottom padding equal to the space the sheet takes up. On the expanded and collapsed states
 * the callback swaps the bottom navigation and the collapsed and expanded sheet views.
 */
package app.player.listeners;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ralvalin.Sangeetmusic.activity.MainActivity;

public final class BottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {

    public final MainActivity activity;

    public BottomSheetCallback(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {

        // gap between bottomSheet's bottom edge and flFragment's bottom edge, in pixels
        int bottomSheetBottomInFlFragment = activity.flFragment.getHeight() - bottomSheet.getHeight() - bottomSheet.getTop();

        // The sum reduces to flFragment height minus sheet top; e.g. height 2000, sheet height
        // 300, top 1700 gives a gap of 0 and padding 300, so content ends where the sheet begins.
        activity.flFragment.setPadding(
            0,
            0,
            0,
            bottomSheet.getHeight() + bottomSheetBottomInFlFragment
        );
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        // Dragging, settling and any other state leave every visibility as it was.
        if (newState == BottomSheetBehavior.STATE_EXPANDED) {
            activity.getBottomNavigation().setVisibility(View.GONE);
            activity.bSheet.setVisibility(View.GONE);
            activity.bSheetExpanded.setVisibility(View.VISIBLE);
        } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            activity.getBottomNavigation().setVisibility(View.VISIBLE);
            activity.bSheet.setVisibility(View.VISIBLE);
            activity.bSheetExpanded.setVisibility(View.GONE);
        }
    }
}
