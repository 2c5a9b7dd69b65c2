/*
 * Exercises the database-backed stores for songs, playlists and recent songs through their
 * repositories, DAOs and view models under Robolectric. Each test starts from freshDatabases,
 * which closes and clears the static database instances so the next repository opens the database
 * anew. Suspend DAO calls are driven from Java with await. LiveData results are read with
 * observed, which activates the data and drains the main looper first. The last tests check which
 * model classes each view-model factory accepts and refuses.
 */
package app.data.repo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.playlist.data.Converters;
import app.playlist.data.Playlist;
import app.recent.data.RecentSongEntity;
import app.songs.db.SongDao;
import app.songs.db.SongEntity;
import app.ui.factory.library.CreatePlaylistKt;
import app.ui.factory.library.DeletePlaylistKt;
import app.ui.factory.library.LibraryViewModelFactory;
import app.ui.factory.library.PlaylistViewModel;
import app.ui.factory.player.AllSongsViewModel;
import app.ui.factory.player.PlayerViewModelFactory;
import app.ui.library.LibraryViewModel;

import com.ralvalin.Sangeetmusic.database.allSongs.AllSongsDatabase;
import com.ralvalin.Sangeetmusic.database.playlists.PlaylistRoomDatabase;
import com.ralvalin.Sangeetmusic.database.recentSongs.RecentSongsDatabase;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Robolectric supplies an Application and an Android database layer on the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {
    private Application app;

    /**
     * Runs before each test and is also called inside databaseReopensWithItsRows. A null instance
     * is skipped, and clearing the statics forces the next repository to open the database again.
     */
    @Before
    public void freshDatabases() {
        app = RuntimeEnvironment.getApplication();
        for (l.s.o open : new l.s.o[]{AllSongsDatabase.ALL_SONGS_INSTANCE, PlaylistRoomDatabase.PLAYLIST_INSTANCE, RecentSongsDatabase.RECENT_SONGS_INSTANCE}) {
            if (open != null) {
                open.a_4.database.close();
            }
        }
        AllSongsDatabase.ALL_SONGS_INSTANCE = null;
        PlaylistRoomDatabase.PLAYLIST_INSTANCE = null;
        RecentSongsDatabase.RECENT_SONGS_INSTANCE = null;
    }

    /**
     * Java cannot call a suspend function directly, so the lambda receives the continuation and
     * passes it on; runBlocking waits and returns the result.
     */
    private static <T> T await(Function2<CoroutineScope, Continuation<? super T>, Object> call) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, call);
    }

    /**
     * observeForever makes the LiveData active, and idling the main looper runs whatever delivery
     * it posted before the value is read. The empty observer is never removed.
     */
    private static <T> T observed(LiveData<T> liveData) {
        liveData.observeForever(value -> { });
        shadowOf(Looper.getMainLooper()).idle();
        return liveData.getValue();
    }

    /**
     * Test rows share an artist and a duration and differ only in id, name, album and isFav.
     */
    private static SongEntity song(int id, String name, int isFav) {
        return new SongEntity(id, name, "artist", 1000L, "album" + id, isFav);
    }

    /**
     * A new ViewModelStore on each call means no model is reused between calls; the raw Class cast
     * lets one helper serve any model type.
     */
    private <T> T model(ViewModelProvider.Factory factory, Class<T> modelClass) {
        return (T) new ViewModelProvider(new ViewModelStore(), factory).get((Class) modelClass);
    }

    /**
     * Two songs with -1 are inserted, and toggling song 1 turns its -1 into 1, so only that song
     * is a favourite. Removing a row with id 2 but a different name and isFav still deletes song
     * 2.
     */
    @Test
    public void songsDatabaseStoresTogglesAndDeletes() throws Exception {
        AllSongsViewModel viewModel = model(new PlayerViewModelFactory(app), AllSongsViewModel.class);
        SongDao dao = viewModel.getRepository().dao;
        LiveData<List<SongEntity>> all = dao.getAllSongs();
        LiveData<List<SongEntity>> favourites = dao.getFavoriteSongs();
        assertEquals(0, observed(all).size());
        viewModel.insertSongs(Arrays.asList(song(1, "One", -1), song(2, "Two", -1)));
        assertEquals(2, observed(all).size());
        viewModel.toggleFavorite(1);
        assertEquals(Collections.singletonList(song(1, "One", 1)), observed(favourites));
        viewModel.removeSong(song(2, "any fields but the id", 0));
        assertEquals(Collections.singletonList(song(1, "One", 1)), await((scope, cont) -> dao.getAllSongsOnce(cont)));
    }

    /**
     * The second insert with id 1 replaces the whole row, so isFav goes from 1 to -1 along with
     * the name.
     */
    @Test
    public void insertingAnExistingSongReplacesIt() throws Exception {
        SongDao dao = new AllSongsRepository(app).dao;
        await((scope, cont) -> dao.insertSongs(Collections.singletonList(song(1, "Old", 1)), cont));
        await((scope, cont) -> dao.insertSongs(Collections.singletonList(song(1, "New", -1)), cont));
        assertEquals(Collections.singletonList(song(1, "New", -1)), await((scope, cont) -> dao.getAllSongsOnce(cont)));
    }

    /**
     * Under the sign flip, 1 becomes -1, -1 becomes 1 and 0 stays 0, so only the positive row,
     * song 2, comes back as a favourite.
     */
    @Test
    public void toggleFlipsTheSignAndOnlyOneIsAFavourite() throws Exception {
        SongDao dao = new AllSongsRepository(app).dao;
        await((scope, cont) -> dao.insertSongs(Arrays.asList(song(1, "A", 1), song(2, "B", -1), song(3, "C", 0)), cont));
        for (int id = 1; id <= 3; id++) {
            int songId = id;
            await((scope, cont) -> dao.toggleFavorite(songId, cont));
        }
        assertEquals(Arrays.asList(song(1, "A", -1), song(2, "B", 1), song(3, "C", 0)), await((scope, cont) -> dao.getAllSongsOnce(cont)));
        assertEquals(Collections.singletonList(song(2, "B", 1)), observed(dao.getFavoriteSongs()));
    }

    /**
     * No row with id 7 was ever inserted.
     */
    @Test
    public void songByIdIsNullWhenNoneMatches() throws Exception {
        SongDao dao = new AllSongsRepository(app).dao;
        assertNull(await((scope, cont) -> dao.getSongById(7, cont)));
    }

    /**
     * The playlist's third field holds its song ids as JSON, starting at "[]". updatePlaylist
     * writes [3,7] as "[3,7]" with no spaces; observePlaylistName(1) yields that string, and
     * parseIntList turns it back into 3 and 7. After deletePlaylist, the list is empty and
     * getSongsJson gives null.
     */
    @Test
    public void playlistsDatabaseKeepsEachPlaylistsSongIds() throws Exception {
        PlaylistViewModel viewModel = model(new LibraryViewModelFactory(app), PlaylistViewModel.class);
        LiveData<List<Playlist>> playlists = viewModel.getPlaylists();
        Playlist playlist = new Playlist(1, "Road", "[]");
        await((scope, cont) -> CreatePlaylistKt.createPlaylist(viewModel, playlist, cont));
        assertEquals("Road", observed(playlists).get(0).name);
        LiveData<String> songs = viewModel.getRepository().dao.observePlaylistName(1);
        viewModel.updatePlaylist(1, Arrays.asList(3, 7));
        assertEquals("[3,7]", observed(songs));
        String json = await((scope, cont) -> viewModel.getSongsJson(1, cont));
        assertEquals(Arrays.asList(3, 7), Converters.parseIntList(json));
        assertEquals(Collections.singletonList(1), await((scope, cont) -> viewModel.getRepository().dao.getPlaylistIds(cont)));
        await((scope, cont) -> DeletePlaylistKt.deletePlaylist(viewModel, playlist, cont));
        assertEquals(0, observed(playlists).size());
        assertNull(await((scope, cont) -> viewModel.getSongsJson(1, cont)));
    }

    /**
     * Three inserts with song 1 appearing twice leave two rows: the later song-1 entry replaces
     * the first, and the row with the greater stamp comes first. Deleting second then leaves only
     * again.
     */
    @Test
    public void recentSongsKeepOneRowPerSongNewestFirst() throws Exception {
        RecentSongsRepository repository = new RecentSongsRepository(app);
        LiveData<List<RecentSongEntity>> recent = repository.dao.getRecentSongs();
        RecentSongEntity first = new RecentSongEntity(1, "album1", "240101120000+0100");
        RecentSongEntity second = new RecentSongEntity(2, "album2", "240101130000+0100");
        RecentSongEntity again = new RecentSongEntity(1, "album1", "240101140000+0100");
        for (RecentSongEntity entry : Arrays.asList(first, second, again)) {
            await((scope, cont) -> repository.dao.insert(entry, cont));
        }
        assertEquals(Arrays.asList(again, second), observed(recent));
        await((scope, cont) -> repository.dao.delete(second, cont));
        assertEquals(Collections.singletonList(again), observed(recent));
    }

    /**
     * The row is written through one instance, the instance is dropped with freshDatabases, and
     * the row is read through a new one. This shows the row was stored in the database file, not
     * only held in memory.
     */
    @Test
    public void databaseReopensWithItsRows() throws Exception {
        await((scope, cont) -> new PlaylistRepository(app).dao.insertPlaylist(new Playlist(4, "Kept", "[1]"), cont));
        freshDatabases();
        assertEquals("[1]", await((scope, cont) -> new PlaylistRepository(app).dao.getPlaylistNameOnce(4, cont)));
    }

    /**
     * A database file that already holds recent_songs_table with only a songId column makes
     * opening fail. The IllegalStateException message lists the expected and found table layouts,
     * and the instance stays null afterwards, so no half-opened database is kept.
     */
    @Test
    public void tableOfAnotherLayoutIsReportedOnOpen() {
        SQLiteDatabase other = app.openOrCreateDatabase("recent_songs_database", 0, null);
        other.execSQL("CREATE TABLE recent_songs_table (songId INTEGER NOT NULL, PRIMARY KEY(songId))");
        other.close();
        IllegalStateException error = assertThrows(IllegalStateException.class, () -> new RecentSongsRepository(app));
        assertTrue(error.getMessage(), error.getMessage().contains("Expected:\nTableInfo{name='recent_songs_table'"));
        assertTrue(error.getMessage(), error.getMessage().contains("Found:\nTableInfo{name='recent_songs_table', columns={songId="));
        assertNull(RecentSongsDatabase.RECENT_SONGS_INSTANCE);
    }

    /**
     * LibraryViewModel is passed here as a factory and, like PlayerViewModelFactory, returns the
     * model it is asked for.
     */
    @Test
    public void factoriesBuildTheirModel() {
        assertTrue(model(new LibraryViewModel(app), PlaylistViewModel.class) instanceof PlaylistViewModel);
        assertTrue(model(new PlayerViewModelFactory(app), AllSongsViewModel.class) instanceof AllSongsViewModel);
    }

    /**
     * Each factory is asked for a class it does not build: PlayerViewModelFactory for
     * PlaylistViewModel, the other two for AllSongsViewModel. Each throws IllegalArgumentException
     * with the same message.
     */
    @Test
    public void factoriesRefuseAnyOtherClass() {
        for (ViewModelProvider.Factory factory : Arrays.asList(new PlayerViewModelFactory(app), new LibraryViewModelFactory(app), new LibraryViewModel(app))) {
            Class<?> other = factory instanceof PlayerViewModelFactory ? PlaylistViewModel.class : AllSongsViewModel.class;
            assertEquals("Unknown ViewModel class", assertThrows(IllegalArgumentException.class, () -> model(factory, other)).getMessage());
        }
    }
}
