/*
 * Handles taps on three bottom navigation items of MainActivity. Home and playlist swap the
 * fragment in R.id.frame and collapse the bottom sheet, while now playing hides the navigation bar
 * and expands the sheet. When activity.interstitialAd is set, a branch calls its b with the
 * activity and, if the field is still set, passes a callback to its a. The navigation steps then
 * sit in the callback's a(), which the callback's b() also runs after clearing the field. When the
 * field is null, the same steps run at once, and every path starts with
 * activity.loadInterstitialAd().
 */
package app.player.listeners;

import android.view.MenuItem;
import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ralvalin.Sangeetmusic.R;
import com.ralvalin.Sangeetmusic.activity.MainActivity;

import app.fragments.coroutines.HomeFragment;
import app.fragments.coroutines.PlaylistBaseFragment;
import app.fragments.coroutines.PlaylistFragment;

import androidx.fragment.app.FragmentTransaction;

public final class BottomNavigationListener implements BottomNavigationView.OnNavigationItemSelectedListener {

    /**
     * The activity whose bottom sheet behavior, bottom navigation, fragment manager and
     * interstitialAd field every branch reads or changes.
     */
    public final MainActivity activity;

    public BottomNavigationListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        int itemId = item.getItemId();

        if (itemId == R.id.home_button) {
            if (activity.interstitialAd != null) {
                activity.interstitialAd.b(activity);
                // If interstitialAd became null during the call to b, the tap is accepted with no
                // navigation and no callback; without this check the a call below would run on
                // null.
                if (activity.interstitialAd == null) { return true; }
                // Navigation happens through a(), also when b() reports that the ad failed to show.
                // b() and c() drop the reference so the next tap takes the direct path.
                activity.interstitialAd.a(new e.c.b.b.a.k_2() {

                    @Override
                    public void a() {

                        activity.loadInterstitialAd();
                        activity.getBottomSheetBehavior().setState(BottomSheetBehavior.STATE_COLLAPSED);
                        // The frame is replaced only when it does not already hold a HomeFragment,
                        // so tapping home while home is shown keeps the existing instance.
                        if (!(activity.getSupportFragmentManager().findFragmentById(R.id.frame) instanceof HomeFragment)) {
                            FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
                            transaction.replace(R.id.frame, new HomeFragment());
                            transaction.commit();
                        }
                    }

                    @Override
                    public void b(e.c.b.b.a.a error) {
                        // A failed show drops the ad and navigates as a dismissal would.
                        activity.interstitialAd = null;
                        a();
                    }

                    @Override
                    public void c() {
                        // c() only clears the field, so it never moves anything for this tap.
                        activity.interstitialAd = null;
                    }
                });
            } else {
                // Direct path with no ad: the same steps as the callback's a(), run immediately.
                activity.loadInterstitialAd();
                activity.getBottomSheetBehavior().setState(BottomSheetBehavior.STATE_COLLAPSED);
                if (!(activity.getSupportFragmentManager().findFragmentById(R.id.frame) instanceof HomeFragment)) {
                    FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.frame, new HomeFragment());
                    transaction.commit();
                }
            }

        } else if (itemId == R.id.nowPlaying) {
            if (activity.interstitialAd != null) {
                activity.interstitialAd.b(activity);
                if (activity.interstitialAd == null) { return true; }
                activity.interstitialAd.a(new e.c.b.b.a.k_2() {

                    @Override
                    public void a() {

                        activity.loadInterstitialAd();
                        // Now playing never changes the fragment; BottomSheetCallback swaps bSheet
                        // for bSheetExpanded once the sheet reaches STATE_EXPANDED.
                        activity.getBottomNavigation().setVisibility(View.GONE);
                        activity.getBottomSheetBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);

                    }

                    @Override
                    public void b(e.c.b.b.a.a error) {
                        // A failed show drops the ad and navigates as a dismissal would.
                        activity.interstitialAd = null;
                        a();
                    }

                    @Override
                    public void c() {
                        activity.interstitialAd = null;
                    }
                });
            } else {

                activity.loadInterstitialAd();
                activity.getBottomNavigation().setVisibility(View.GONE);
                activity.getBottomSheetBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        } else if (itemId == R.id.tab_playlist) {
            if (activity.interstitialAd != null) {
                activity.interstitialAd.b(activity);
                if (activity.interstitialAd == null) { return true; }
                activity.interstitialAd.a(new e.c.b.b.a.k_2() {

                    @Override
                    public void a() {

                        activity.loadInterstitialAd();
                        activity.getBottomSheetBehavior().setState(BottomSheetBehavior.STATE_COLLAPSED);
                        // The check is against PlaylistBaseFragment while the replacement is a
                        // PlaylistFragment, so any PlaylistBaseFragment already in the frame is
                        // left in place.
                        if (!(activity.getSupportFragmentManager().findFragmentById(R.id.frame) instanceof PlaylistBaseFragment)) {
                            FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
                            transaction.replace(R.id.frame, new PlaylistFragment());
                            transaction.commit();
                        }
                    }

                    @Override
                    public void b(e.c.b.b.a.a error) {
                        // A failed show drops the ad and navigates as a dismissal would.
                        activity.interstitialAd = null;
                        a();
                    }

                    @Override
                    public void c() {
                        activity.interstitialAd = null;
                    }
                });
            } else {

                activity.loadInterstitialAd();
                activity.getBottomSheetBehavior().setState(BottomSheetBehavior.STATE_COLLAPSED);
                if (!(activity.getSupportFragmentManager().findFragmentById(R.id.frame) instanceof PlaylistBaseFragment)) {
                    FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.frame, new PlaylistFragment());
                    transaction.commit();
                }
            }

        }
        // Returning true for every item, including ids no branch matches, marks the tapped item as
        // selected even when navigation waits on the callback or does not happen.
        return true;
    }
}
