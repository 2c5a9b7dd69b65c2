/*
 * Drives the playlist, favourites and queue screens of MainActivity under Robolectric, the way a
 * user would. Each test starts the app on stubs/songs.csv and may seed playlists straight into the
 * DAO. It then clicks views and checks the RecyclerView rows along with the player's and the
 * database's state. Every action is followed by Host.settle, so work posted to the main looper
 * runs before anything is asserted. Rows are found by their visible text, so names must be unique
 * on a screen.
 */
package app.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.View.MeasureSpec;
import android.view.Window;
import android.widget.EditText;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.fragments.coroutines.PlaylistFragment;
import app.fragments.coroutines.SongsQueueFragment;
import app.playlist.data.Playlist;
import app.songs.db.SongEntity;
import app.ui.player.PlayerViewModel;

import com.ralvalin.Sangeetmusic.R;
import com.ralvalin.Sangeetmusic.activity.MainActivity;
import com.ralvalin.Sangeetmusic.host.Host;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class PlaylistScreensTest {
    private MainActivity activity;


    /**
     * Writes each playlist through the DAO before opening the playlist tab. runBlocking waits on
     * the suspend insert, so the rows exist by the time the tab loads.
     */
    private void startOnPlaylists(Playlist... playlists) throws Exception {
        activity = Host.start("stubs/songs.csv");
        for (Playlist playlist : playlists) {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, cont) -> activity.mAlbumViewModel.getRepository().dao.insertPlaylist(playlist, cont));
        }
        activity.getBottomNavigation().setSelectedItemId(R.id.tab_playlist);
        Host.settle();
    }

    private List<View> rows(int recyclerViewId) {
        Host.settle();
        RecyclerView rv = activity.findViewById(recyclerViewId);
        // A forced measure and layout at 1080 by 5000 pixels makes the RecyclerView bind rows for
        // its current data now. Only rows that fit within those 5000 pixels become children.
        rv.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(5000, MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 5000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            rows.add(rv.getChildAt(i));
        }
        return rows;
    }

    /**
     * Matches only a text view whose whole text equals text, and the first matching child wins.
     */
    private View row(int recyclerViewId, String text) {
        for (View row : rows(recyclerViewId)) {
            if (Host.visibleTexts(row).contains(text)) {
                return row;
            }
        }
        throw new AssertionError("no row " + text);
    }

    private void click(View view) {
        view.performClick();
        Host.settle();
    }

    private void chooseFromContextMenu(View row, int itemId) {
        // Robolectric shows no menu to tap, so after the long press the item goes straight to the
        // activity as a context-menu selection. The long press comes first so the row's own
        // long-press handling has already run.
        row.performLongClick();
        activity.onMenuItemSelected(Window.FEATURE_CONTEXT_MENU, new RoboMenuItem(itemId));
        Host.settle();
    }

    private boolean emptyLayoutShown() {
        return activity.findViewById(R.id.emptyPlaylistLayout).getVisibility() == View.VISIBLE;
    }

    @Test
    public void createsListsAndRemovesAPlaylist() throws Exception {
        // Rain has id 4, so the playlist created from the text field is expected to get id 5 and
        // to sit second in the adapter.
        startOnPlaylists(new Playlist(4, "Rain", "[]"));
        ((EditText) activity.findViewById(R.id.txtPlaylistName)).setText("Road");
        click(activity.findViewById(R.id.btnCreatePlaylist));
        assertEquals(2, rows(R.id.recyclerViewPlaylists).size());
        assertEquals(5, ((PlaylistFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frame)).getRecylcerViewPlaylistAdapter().playlists.get(1).id);
        chooseFromContextMenu(row(R.id.recyclerViewPlaylists, "Road"), R.id.ctx_remove_playlist);
        // Only Rain may remain, and its row must show no other non-empty visible text.
        assertEquals(Collections.singletonList("Rain"), Host.visibleTexts(activity.findViewById(R.id.recyclerViewPlaylists)));
    }

    @Test
    public void aPlaylistWithNoSongsShowsTheEmptyLayout() throws Exception {
        startOnPlaylists(new Playlist(1, "Rain", "[]"));
        click(row(R.id.recyclerViewPlaylists, "Rain"));
        assertTrue(emptyLayoutShown());
        assertEquals(0, rows(R.id.recyclerViewSinglePlaylist).size());
    }

    @Test
    public void aPlaylistPlaysFavouritesAndLosesItsLastSong() throws Exception {
        startOnPlaylists(new Playlist(1, "Drive", "[3]"));
        click(row(R.id.recyclerViewPlaylists, "Drive"));
        View song = row(R.id.recyclerViewSinglePlaylist, "Channa Mereya");
        assertTrue(!emptyLayoutShown());
        click(song.findViewById(R.id.cardViewForSong));
        PlayerViewModel player = MainActivity.getViewModel(activity);
        assertEquals(3, player.currentSong.d().songId);
        assertEquals("Drive", player.title.d());
        click(song.findViewById(R.id.btnFav));
        // Checked in both the player's current song and the stored row, so the change must reach
        // the database.
        assertEquals(1, player.currentSong.d().isFav);
        assertEquals(1, ((SongEntity) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> activity.mAllSongsViewModel.getRepository().dao.getSongById(3, cont))).isFav);
        chooseFromContextMenu(song.findViewById(R.id.cardViewForSong), R.id.ctx_remove_from_playlist);
        assertTrue(emptyLayoutShown());
        assertEquals(0, rows(R.id.recyclerViewSinglePlaylist).size());
    }

    @Test
    public void tappingAFavouriteUnfavouritesIt() throws Exception {
        startOnPlaylists();
        // Song 2 is favourited before the screen opens, so the favourites list starts with exactly
        // that one song.
        activity.mAllSongsViewModel.toggleFavorite(2);
        click(activity.findViewById(R.id.btnFavourites));
        assertEquals(1, rows(R.id.recyclerViewFav).size());
        click(row(R.id.recyclerViewFav, "Baarish").findViewById(R.id.cardViewForSong));
        assertEquals(0, rows(R.id.recyclerViewFav).size());
    }

    @Test
    public void theQueueMarksThePlayingRowAndPlaysATappedOne() throws Exception {
        activity = Host.start("stubs/songs.csv");
        click(activity.findViewById(R.id.btnQueue));
        PlayerViewModel player = MainActivity.getViewModel(activity);
        assertEquals(6, rows(R.id.recyclerViewQueue).size());
        assertMarked(player.currentSong.d());
        // Picks the first queued song unless it is the current one, in which case it takes the
        // second, so the tap always changes the current song.
        SongEntity other = player.songs.d().get(player.songs.d().get(0).equals(player.currentSong.d()) ? 1 : 0);
        click(row(R.id.recyclerViewQueue, other.songName).findViewById(R.id.cardViewForSong));
        assertEquals(other, player.currentSong.d());
        assertMarked(other);
    }

    /**
     * Every row must carry SongsQueueFragment.PLAYING as its card colour exactly when it shows the
     * playing song's name. A missing mark fails, and so does a stale mark on the previous song.
     */
    private void assertMarked(SongEntity playing) {
        for (View row : rows(R.id.recyclerViewQueue)) {
            boolean isPlaying = Host.visibleTexts(row).contains(playing.songName);
            int colour = ((CardView) row.findViewById(R.id.cardViewForSong)).getCardBackgroundColor().getDefaultColor();
            assertEquals(isPlaying, colour == SongsQueueFragment.PLAYING);
        }
    }
}
