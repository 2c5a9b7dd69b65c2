/*
 * Drives the home screen end to end. Host.start launches MainActivity over a song CSV. The tests
 * click song rows, hearts, recent tracks and menu items, then check the player view model, the
 * song database and the rows themselves. Host.settle runs after each action before results are
 * read, and RecyclerViews are measured and laid out by hand so their view holders exist. The last
 * test writes its own sixteen-song CSV to reach the row where an ad template appears.
 */
package app.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.RecyclerView;

import app.playlist.data.Playlist;
import app.recent.data.RecentSongEntity;
import app.songs.db.SongEntity;
import app.ui.adapter.RecentTracksAdapter;
import app.ui.adapter.SongAdapter;
import app.ui.factory.library.CreatePlaylistKt;
import app.ui.player.PlayerViewModel;

import com.ralvalin.Sangeetmusic.R;
import com.ralvalin.Sangeetmusic.activity.MainActivity;
import com.ralvalin.Sangeetmusic.host.Host;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {


    /**
     * The continuation is handed to the suspend call, and runBlocking returns its result to Java.
     */
    private static <T> T await(Function2<CoroutineScope, Continuation<? super T>, Object> call) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, call);
    }

    /**
     * Settles first so pending work reaches the list, then lays the list out so rows can be looked
     * up by position.
     */
    private static RecyclerView laidOut(MainActivity a, int id) {
        Host.settle();
        RecyclerView list = a.findViewById(id);
        layOut(list);
        return list;
    }

    private static void layOut(RecyclerView list) {
        // Exact specs of 1080 by 5000 pixels give the list room for every row these tests use. A
        // position outside the laid-out area would have no view holder, and row would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
    }

    private static SongAdapter.SongViewHolder row(MainActivity a, int position) {
        return (SongAdapter.SongViewHolder) laidOut(a, R.id.recyclerViewSongs).findViewHolderForAdapterPosition(position);
    }

    /**
     * Reads the row straight from the song DAO, bypassing LiveData, so the value is what the
     * database holds at that moment.
     */
    private static SongEntity stored(MainActivity a, int songId) throws InterruptedException {
        return await((scope, c) -> a.mAllSongsViewModel.getRepository().dao.getSongById(songId, c));
    }

    /**
     * The expected order puts the title that starts with a digit after all the lettered titles, so
     * the sort is not plain character order, where digits come first.
     */
    @Test
    public void homeListsAllSongsSortedByTitle() throws Exception {
        MainActivity a = Host.start("stubs/songs.csv");
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < laidOut(a, R.id.recyclerViewSongs).getAdapter().getItemCount(); i++) {
            titles.add(row(a, i).title.getText().toString());
        }
        assertEquals(Arrays.asList("Aaj Jaane Ki Zid Na Karo", "Baarish", "Channa Mereya", "Dil Se Re", "Ek Ladki Ko Dekha", "1942 Theme"), titles);
    }

    /**
     * Row 2 holds songId 3 in this stub. The queue must be the very list the adapter shows, hence
     * assertSame rather than equality.
     */
    @Test
    public void tapOnRowPlaysItWithAllSongs() throws Exception {
        MainActivity a = Host.start("stubs/songs.csv");
        row(a, 2).cardView.performClick();
        Host.settle();
        PlayerViewModel player = MainActivity.getViewModel(a);
        assertEquals(3, player.currentSong.d().songId);
        assertSame(((SongAdapter) laidOut(a, R.id.recyclerViewSongs).getAdapter()).songs, player.songs.d());
        assertEquals("All Songs", player.title.d());
    }

    /**
     * Row 1 holds songId 2. Its heart flips the stored isFav to 1 and, because it is the playing
     * song, the current song's copy too.
     */
    @Test
    public void heartOnPlayingRowFlipsDatabaseAndPlayingSong() throws Exception {
        MainActivity a = Host.start("stubs/songs.csv");
        row(a, 1).cardView.performClick();
        Host.settle();
        row(a, 1).favButton.performClick();
        Host.settle();
        assertEquals(1, stored(a, 2).isFav);
        assertEquals(1, MainActivity.getViewModel(a).currentSong.d().isFav);
        assertTrue(row(a, 1).favButton.isChecked());
    }

    /**
     * The heart on row 3 writes 1 for songId 4 in the database but leaves the playing song, songId
     * 2, at -1.
     */
    @Test
    public void heartOnAnotherRowLeavesPlayingSong() throws Exception {
        MainActivity a = Host.start("stubs/songs.csv");
        row(a, 1).cardView.performClick();
        Host.settle();
        row(a, 3).favButton.performClick();
        Host.settle();
        assertEquals(1, stored(a, 4).isFav);
        assertEquals(-1, MainActivity.getViewModel(a).currentSong.d().isFav);
    }

    /**
     * The entry is seeded with a stamp beginning "0001"; after the click the stamp no longer
     * begins so, which shows the play recorded a fresh one. Six is the number of songs in the
     * stub, so the whole list was queued.
     */
    @Test
    public void tapOnRecentTrackPlaysItAndRecordsItAgain() throws Exception {
        MainActivity a = Host.start("stubs/songs.csv");
        await((scope, c) -> a.recentSongsRepository.dao.insert(new RecentSongEntity(4, "14", "000101000000+0100"), c));
        RecyclerView recent = laidOut(a, R.id.recyclerViewRecentTracks);
        List<RecentSongEntity> tracks = ((RecentTracksAdapter) recent.getAdapter()).tracks;
        // The recent list's order depends on its stamps, so the row is located by songId rather
        // than by a fixed position.
        int position = tracks.indexOf(track(tracks, 4));
        recent.findViewHolderForAdapterPosition(position).itemView.performClick();
        Host.settle();
        PlayerViewModel player = MainActivity.getViewModel(a);
        assertEquals(4, player.currentSong.d().songId);
        assertEquals(6, player.songs.d().size());
        assertEquals("All Songs", player.title.d());
        tracks = ((RecentTracksAdapter) laidOut(a, R.id.recyclerViewRecentTracks).getAdapter()).tracks;
        assertFalse(track(tracks, 4).lastPlayed.startsWith("0001"));
    }

    private static RecentSongEntity track(List<RecentSongEntity> tracks, int songId) {
        return tracks.stream().filter(t -> t.songId == songId).findFirst().get();
    }

    /**
     * Playlist 7 starts as "[1]". Long-pressing row 2 marks songId 3, the context item opens a
     * dialog listing playlists, and choosing the first one appends 3 at the end, giving "[1,3]".
     */
    @Test
    public void addToPlaylistAppendsTheSongId() throws Exception {
        MainActivity a = Host.start("stubs/songs.csv");
        await((scope, c) -> CreatePlaylistKt.createPlaylist(a.mAlbumViewModel, new Playlist(7, "Road", "[1]"), c));
        row(a, 2).cardView.performLongClick();
        a.onMenuItemSelected(Window.FEATURE_CONTEXT_MENU, new RoboMenuItem(R.id.ctx_add_to_playlist));
        Host.settle();
        RecyclerView playlists = recyclerIn(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        layOut(playlists);
        playlists.findViewHolderForAdapterPosition(0).itemView.performClick();
        Host.settle();
        assertEquals("[1,3]", await((scope, c) -> a.mAlbumViewModel.getSongsJson(7, c)));
    }

    /**
     * Searches the view tree depth first for the first RecyclerView and returns null when there is
     * none.
     */
    private static RecyclerView recyclerIn(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = recyclerIn(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Titles are zero-padded from Song 01 to Song 16, so sorting by title keeps id order; without
     * padding, Song 10 would sort before Song 2. Sixteen rows are needed for position 15 to exist.
     */
    @Test
    public void adTemplateShowsAtRowFifteen() throws Exception {
        File songs = File.createTempFile("songs", ".csv");
        songs.deleteOnExit();
        StringBuilder csv = new StringBuilder("id,title,artist,duration_ms,album_id\n");
        for (int i = 1; i <= 16; i++) {
            csv.append(i).append(",Song ").append(String.format("%02d", i)).append(",Artist,1000,").append(i).append('\n');
        }
        Files.write(songs.toPath(), csv.toString().getBytes());
        MainActivity a = Host.start(songs.getPath());
        assertEquals(View.GONE, row(a, 14).templateView.getVisibility());
        assertEquals(View.VISIBLE, row(a, 15).templateView.getVisibility());
        assertNotNull(row(a, 15).templateView.nativeAd);
        // Rebinding the holder from position 15 to position 3 must hide the template again, so a
        // recycled holder does not carry the ad into a plain row.
        SongAdapter.SongViewHolder reused = row(a, 15);
        ((SongAdapter) laidOut(a, R.id.recyclerViewSongs).getAdapter()).bindViewHolder(reused, 3);
        assertEquals(View.GONE, reused.templateView.getVisibility());
    }
}
