/*
 * Starts MainActivity through Host and checks what a start does to the stored songs, the playlists
 * and the player. It also checks how the bottom sheet swaps its collapsed and expanded views, and
 * how bottom navigation passes through an interstitial ad. The stub InterstitialAd loads and shows
 * by posting to the main looper, so whether a test settles before asserting decides whether that
 * posted work has run. await is also used by NowPlayingTest.
 */
package com.ralvalin.Sangeetmusic.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.data.repo.AllSongsRepository;
import app.data.repo.PlaylistRepository;
import app.fragments.coroutines.HomeFragment;
import app.fragments.coroutines.PlaylistFragment;
import app.playlist.data.Playlist;
import app.playlist.data.PlaylistDao;
import app.songs.db.SongDao;
import app.songs.db.SongEntity;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ralvalin.Sangeetmusic.R;
import com.ralvalin.Sangeetmusic.host.Host;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs 1, 2, 7 and 8: the start, the refresh, the sheet and the bottom navigation. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Runs a suspend call of the app's DAOs and gives its result. */
    static <T> T await(Function2<Object, kotlin.coroutines.Continuation, Object> call) throws Exception {
        // The casts are unchecked because T comes from the caller's target type. Asking for the
        // wrong type fails with a ClassCastException where the result is used, not here.
        return (T) BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (Function2) call);
    }


    @Test
    public void startStoresTheDeviceSongsQueuesThemAndShowsHome() throws Exception {
        MainActivity activity = Host.start("stubs/songs.csv");
        List<SongEntity> stored = await((scope, c) -> activity.mAllSongsViewModel.getRepository().dao.getAllSongsOnce(c));
        assertEquals(6, stored.size());
        // New songs are expected to be stored with isFav -1, the value a favourite toggle later
        // turns into 1.
        assertEquals(-1, stored.get(0).isFav);
        assertEquals("All Songs", MainActivity.getViewModel(activity).title.d());
        assertEquals(stored, MainActivity.getViewModel(activity).songs.d());
        assertTrue(stored.contains(MainActivity.getViewModel(activity).currentSong.d()));
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.frame) instanceof HomeFragment);
    }

    @Test
    public void refreshKeepsFavouritesAndRemovesGoneSongsFromPlaylists() throws Exception {
        // Closes any database a previous start left open, so the repositories below open fresh
        // connections. Host.start then closes them again and reopens the databases from their
        // files, as a new process would.
        Host.freshProcess();
        AllSongsRepository songs = new AllSongsRepository(RuntimeEnvironment.getApplication());
        // Seeds a favourite song 2, plus a song 99 that the refresh is expected to drop as no
        // longer on the device.
        await((scope, c) -> songs.dao.insertSongs(Arrays.asList(new SongEntity(2, "Baarish", "Mohammed Irfan", 236000, "12", 1),
                new SongEntity(99, "Gone", "Nobody", 1000, "9", 1)), c));
        PlaylistRepository playlists = new PlaylistRepository(RuntimeEnvironment.getApplication());
        await((scope, c) -> playlists.dao.insertPlaylist(new Playlist(1, "Mix", "[99,2]"), c));
        await((scope, c) -> playlists.dao.insertPlaylist(new Playlist(2, "Other", "[3]"), c));

        MainActivity activity = Host.start("stubs/songs.csv");

        SongDao stored = activity.mAllSongsViewModel.getRepository().dao;
        PlaylistDao lists = activity.mAlbumViewModel.getRepository().dao;
        assertEquals(null, await((scope, c) -> stored.getSongById(99, c)));
        assertEquals(1, ((SongEntity) await((scope, c) -> stored.getSongById(2, c))).isFav);
        // getPlaylistNameOnce gives the stored song-id list here. Mix loses 99 and keeps 2, while
        // Other is left untouched.
        assertEquals("[2]", await((scope, c) -> lists.getPlaylistNameOnce(1, c)));
        assertEquals("[3]", await((scope, c) -> lists.getPlaylistNameOnce(2, c)));
        assertEquals(Boolean.TRUE, MainActivity.getViewModel(activity).refreshed.d());
    }

    @Test
    public void tapOnTheBarExpandsTheSheetAndCollapsingSwitchesBack() throws Exception {
        MainActivity activity = Host.start("stubs/songs.csv");
        activity.bSheet.performClick();
        Host.settle();
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, activity.bottomSheetBehavior.getState());
        assertEquals(View.GONE, activity.bSheet.getVisibility());
        assertEquals(View.VISIBLE, activity.bSheetExpanded.getVisibility());
        assertEquals(View.GONE, activity.bottomNavigation.getVisibility());

        // The state is set directly instead of dragging, and settling lets the resulting callbacks
        // run.
        activity.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        Host.settle();
        assertEquals(View.VISIBLE, activity.bSheet.getVisibility());
        assertEquals(View.GONE, activity.bSheetExpanded.getVisibility());
        assertEquals(View.VISIBLE, activity.bottomNavigation.getVisibility());
    }

    @Test
    public void navigationGoesThroughALoadedInterstitial() throws Exception {
        MainActivity activity = Host.start("stubs/songs.csv");
        // Host.start has already settled, so the ad that the stub loads by posting is in place.
        InterstitialAd shown = activity.interstitialAd;
        assertNotNull(shown);
        activity.bottomNavigation.setSelectedItemId(R.id.tab_playlist);
        // The switch waits for the ad: the stub's show only posts its shown and dismissed calls,
        // so the frame still holds home until the looper settles.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.frame) instanceof HomeFragment);
        Host.settle();
        assertNotNull(shown.callback);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.frame) instanceof PlaylistFragment);
        assertNotSame(shown, activity.interstitialAd);
    }

    @Test
    public void anInterstitialThatFailsToShowIsDroppedAndTheTabStillOpens() throws Exception {
        MainActivity activity = Host.start("stubs/songs.csv");
        int[] tabs = {R.id.tab_playlist, R.id.home_button, R.id.nowPlaying};
        // nowPlaying leaves home in the frame, because it expands the sheet instead of opening a
        // screen.
        Class<?>[] screens = {PlaylistFragment.class, HomeFragment.class, HomeFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            // A fresh ad with no callback for each tab. Selecting the tab must set one through a,
            // since the test calls it straight away.
            InterstitialAd failing = new InterstitialAd();
            activity.interstitialAd = failing;
            activity.bottomNavigation.setSelectedItemId(tabs[i]);
            // Calls b with an error object and then runs only the pending fragment transactions,
            // never settling. None of the stub's posted work runs, so the failure path alone must
            // drop the ad and open the tab.
            failing.callback.b(new e.c.b.b.a.a());
            activity.getSupportFragmentManager().executePendingTransactions();
            assertNull(activity.interstitialAd);
            assertTrue(screens[i].isInstance(activity.getSupportFragmentManager().findFragmentById(R.id.frame)));
        }
        assertEquals(View.GONE, activity.bottomNavigation.getVisibility());
    }

    @Test
    public void navigationWithoutAnInterstitialIsDirect() throws Exception {
        MainActivity activity = Host.start("stubs/songs.csv");
        activity.interstitialAd = null;
        activity.bottomNavigation.setSelectedItemId(R.id.nowPlaying);
        assertEquals(View.GONE, activity.bottomNavigation.getVisibility());
        Host.settle();
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, activity.bottomSheetBehavior.getState());
        // Cleared again so the next selection also has no ad, whatever the settle above may have
        // loaded.
        activity.interstitialAd = null;
        activity.bottomNavigation.setSelectedItemId(R.id.tab_playlist);
        activity.getSupportFragmentManager().executePendingTransactions();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.frame) instanceof PlaylistFragment);
    }
}
