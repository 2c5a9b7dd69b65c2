/*
 * Checks the now-playing controls against the PlayerViewModel. Each test starts the app on
 * stubs/songs.csv and makes songs current. It then clicks controls, or fires the media player's
 * completion through its Robolectric shadow. Finally it reads back the current song, the playing
 * flag, the repeat state and the queue. Repeat states are plain integers; the toasts in the last
 * test show 0 as no repeat, 1 as repeat all and 2 as repeat one, and the next, previous and
 * completion tests rely on these meanings.
 */
package com.ralvalin.Sangeetmusic.activity;

import static com.ralvalin.Sangeetmusic.activity.MainActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;
import android.widget.ToggleButton;

import app.recent.data.RecentSongEntity;
import app.songs.db.SongEntity;
import app.ui.player.PlayerViewModel;

import com.ralvalin.Sangeetmusic.R;
import com.ralvalin.Sangeetmusic.host.Host;
import com.ralvalin.Sangeetmusic.uicomponents.RepeatTriStateButton;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Jobs 3 to 6: play a song, play/pause, seek, favourite, next/previous/completion, repeat and shuffle. */
@RunWith(RobolectricTestRunner.class)
public class NowPlayingTest {
    private MainActivity activity;
    private PlayerViewModel player;
    private List<SongEntity> queue;

    @Before
    public void start() throws Exception {
        activity = Host.start("stubs/songs.csv");
        player = MainActivity.getViewModel(activity);
        // Kept from the start so tests can name expected songs by their position in the original
        // queue.
        queue = player.songs.d();
    }


    /**
     * Passes the queued song to currentSong.k and then settles, so whatever the activity does for
     * a new current song has run.
     */
    private void play(int position) {
        player.currentSong.k(queue.get(position));
        Host.settle();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        Host.settle();
    }

    @Test
    public void aNewCurrentSongPlaysShowsAndIsRecorded() throws Exception {
        play(2);
        SongEntity song = queue.get(2);
        assertEquals(song.songName, ((TextView) activity.findViewById(R.id.txtCollapsedSongName)).getText().toString());
        assertEquals(song.artistName, ((TextView) activity.findViewById(R.id.txtExpandedArtistName)).getText().toString());
        assertTrue(activity.getMediaPlayer().isPlaying());
        // The seek bar counts whole seconds: a 236000 ms song gives a maximum of 236.
        assertEquals(song.duration / 1000, activity.seekBar.getMax());
        androidx.lifecycle.LiveData<List<RecentSongEntity>> recentSongs = activity.recentSongsRepository.dao.getRecentSongs();
        // Observing makes Room run the query behind this LiveData. With no active observer,
        // getValue would stay null.
        recentSongs.observeForever(songs -> { });
        Host.settle();
        List<RecentSongEntity> recent = recentSongs.getValue();
        assertTrue(recent.stream().anyMatch(r -> r.songId == song.songId && r.lastPlayed.matches("\\d{12}\\+0100")));
    }

    @Test
    public void playPauseSeekAndFavourite() throws Exception {
        play(0);
        click(R.id.btnPlayPause);
        assertEquals(Boolean.FALSE, player.isPlaying.d());
        assertFalse(activity.getMediaPlayer().isPlaying());
        click(R.id.btnPlayPause);
        assertTrue(activity.getMediaPlayer().isPlaying());

        // The listener is called directly with progress 30, as if from the user. The player is
        // expected at 30000 ms, which is the progress times 1000.
        shadowOf(activity.seekBar).getOnSeekBarChangeListener().onProgressChanged(activity.seekBar, 30, true);
        Host.settle();
        assertEquals(30000, activity.getMediaPlayer().getCurrentPosition());

        click(R.id.btnFavNowPlaying);
        int songId = queue.get(0).songId;
        assertEquals(1, player.currentSong.d().isFav);
        assertEquals(1, ((SongEntity) await((scope, c) -> activity.mAllSongsViewModel.getRepository().dao.getSongById(songId, c))).isFav);
    }

    @Test
    public void nextAtTheLastSongFollowsTheRepeatMode() {
        int last = queue.size() - 1;
        play(last);
        click(R.id.btnNext);
        assertEquals(queue.get(0), player.currentSong.d());
        // With no repeat, next at the last song wraps to the first but stops playing.
        assertEquals(Boolean.FALSE, player.isPlaying.d());

        play(last);
        player.repeatState.k(1);
        click(R.id.btnNext);
        assertEquals(queue.get(0), player.currentSong.d());
        assertEquals(Boolean.TRUE, player.isPlaying.d());

        player.repeatState.k(2);
        click(R.id.btnNext);
        // Repeat one keeps the current song when next is pressed.
        assertEquals(queue.get(0), player.currentSong.d());

        player.repeatState.k(7);
        click(R.id.btnNext);
        // The out-of-range mode 7 also keeps the current song, as repeat one does.
        assertEquals(queue.get(0), player.currentSong.d());
    }

    @Test
    public void previousAtTheFirstSongFollowsTheRepeatMode() {
        play(0);
        click(R.id.btnPrev);
        assertEquals(queue.get(0), player.currentSong.d());
        player.repeatState.k(1);
        click(R.id.btnPrev);
        // Repeat all wraps to the last song, and the next press steps back one more.
        assertEquals(queue.get(queue.size() - 1), player.currentSong.d());
        click(R.id.btnPrev);
        assertEquals(queue.get(queue.size() - 2), player.currentSong.d());
    }

    @Test
    public void completionMovesOnByTheRepeatMode() {
        play(1);
        shadowOf(activity.getMediaPlayer()).invokeCompletionListener();
        Host.settle();
        // In the middle of the queue, completion moves to the next song even without repeat.
        assertEquals(queue.get(2), player.currentSong.d());

        play(queue.size() - 1);
        shadowOf(activity.getMediaPlayer()).invokeCompletionListener();
        Host.settle();
        assertEquals(queue.get(0), player.currentSong.d());
        assertEquals(Boolean.FALSE, player.isPlaying.d());

        // The current song is now the first one, after the wrap. Repeat one replays it and resumes
        // playing.
        player.repeatState.k(2);
        shadowOf(activity.getMediaPlayer()).invokeCompletionListener();
        Host.settle();
        assertEquals(queue.get(0), player.currentSong.d());
        assertEquals(Boolean.TRUE, player.isPlaying.d());

        play(queue.size() - 1);
        player.repeatState.k(1);
        shadowOf(activity.getMediaPlayer()).invokeCompletionListener();
        Host.settle();
        assertEquals(queue.get(0), player.currentSong.d());
        assertEquals(Boolean.TRUE, player.isPlaying.d());
    }

    @Test
    public void aCurrentSongMissingFromTheQueueStaysUntilNextIsPressed() {
        play(2);
        SongEntity current = queue.get(2);
        // The queue is replaced with its first two songs, so the current song is no longer in it.
        player.songs.k(new ArrayList<>(queue.subList(0, 2)));
        shadowOf(activity.getMediaPlayer()).invokeCompletionListener();
        Host.settle();
        // Completion with no repeat leaves the missing song current.
        assertEquals(current, player.currentSong.d());
        player.repeatState.k(2);
        shadowOf(activity.getMediaPlayer()).invokeCompletionListener();
        // Previous also leaves it in place; only next moves, to the first song of the new queue.
        click(R.id.btnPrev);
        assertEquals(current, player.currentSong.d());
        click(R.id.btnNext);
        assertEquals(queue.get(0), player.currentSong.d());
    }

    @Test
    public void repeatButtonCyclesAndShuffleFollowsTheToggle() {
        RepeatTriStateButton repeat = activity.findViewById(R.id.btnRepeat);
        String[] toasts = {"REPEAT_ALL", "REPEAT_ONE", "NO_REPEAT"};
        for (int i = 1; i <= 3; i++) {
            click(R.id.btnRepeat);
            // Three presses from 0 give states 1, 2 and then 0, since i % 3 wraps at the third
            // press.
            assertEquals(i % 3, repeat.getState());
            assertEquals(Integer.valueOf(i % 3), player.repeatState.d());
            assertEquals(toasts[i - 1], ShadowToast.getTextOfLatestToast());
        }

        List<SongEntity> order = new ArrayList<>(queue);
        click(R.id.btnShuffle);
        assertTrue(((ToggleButton) activity.findViewById(R.id.btnShuffle)).isChecked());
        assertEquals(Boolean.TRUE, player.isShuffled.d());
        // Shuffling keeps the same songs. They are compared as sets so order does not count, which
        // also means duplicates would go unnoticed.
        assertEquals(new HashSet<>(order), new HashSet<>(player.songs.d()));
        click(R.id.btnShuffle);
        assertEquals(order, player.songs.d());
        assertNotEquals(null, player.currentSong.d());
    }
}
