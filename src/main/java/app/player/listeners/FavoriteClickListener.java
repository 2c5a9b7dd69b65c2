/*
 * Handles a tap on the now-playing favorite button by running two coroutines against the
 * activity's state. FavoriteToggleCoroutine negates the isFav value of the song held in the view
 * model's currentSong. NowPlayingUpdateCoroutine hands that song's songId to
 * AllSongsViewModel.toggleFavorite. Both inner classes read the enclosing listener's activity
 * field, so each needs a listener instance. onClick passes the toggle to e.c.b.c.a.O first, then
 * passes the update with the activity's coroutineScope to e.c.b.c.a.C.
 */
package app.player.listeners;

import android.util.Log;
import android.view.View;

import com.ralvalin.Sangeetmusic.activity.MainActivity;

import app.songs.db.SongEntity;
import app.ui.factory.player.AllSongsViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Listener for the favorite button of the now playing view.
 *
 * This listener is responsible for:
 * 1. Toggling the favorite status of the current song.
 * 2. Saving the new favorite status through the songs view model.
 */
public final class FavoriteClickListener implements View.OnClickListener {

    /**
     * Activity whose btnFav, coroutineScope, mAllSongsViewModel and view model the click and both
     * coroutines read; fixed at construction.
     */
    public final MainActivity activity;

    public FavoriteClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The logged checked state is read from the button before either coroutine is handed off.
        Log.i("PLAYINGFAV", "btnFav is clicked and value = " + activity.btnFav.isChecked());

        // Toggles the favorite status of the current song in the now playing view model.
        e.c.b.c.a.O(null, new FavoriteToggleCoroutine(null), 1, null);

        // Saves the favorite status of the current song.
        e.c.b.c.a.C(activity.coroutineScope, null, null, new NowPlayingUpdateCoroutine(null), 3, null);
    }

    /**
     * An inner class, not a static one, so its body can reach the listener's activity; its Integer
     * result type matches the int that Log.i returns at the end of invokeSuspend.
     */
    @DebugMetadata(c = "com.ralvalin.Sangeetmusic.activity.MainActivity$setUpExpandedNowPlaying$5$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
    final class FavoriteToggleCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Integer>, Object> {
        public CoroutineScope scope;

        public FavoriteToggleCoroutine(Continuation completion) {
            super(2, completion);
        }

        @Override
        public final Object invoke(CoroutineScope value, Continuation<? super Integer> completion) {
            // Each invoke builds a fresh instance bound to the given scope and runs its body at
            // once, with Unit as the resume value.
            FavoriteToggleCoroutine newFavoriteToggleCoroutine = new FavoriteToggleCoroutine(completion);
            newFavoriteToggleCoroutine.scope = value;
            return newFavoriteToggleCoroutine.invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object results) {
            e.c.b.c.a.X(results);
            // When the view model has no current song, nothing is changed and only the log line
            // runs.
            SongEntity nowPlaying = MainActivity.getViewModel(activity).currentSong.getValue();
            if (nowPlaying != null) {
                SongEntity current = MainActivity.getViewModel(activity).currentSong.getValue();
                // Negating isFav flips its sign, so 1 becomes -1 and -1 becomes 1; the adapters
                // show a song as favorite only when isFav is above 0. The song is looked up a
                // second time here, and the result stays null if it is gone.
                Integer toggled = current != null ? Integer.valueOf(current.isFav * -1) : null;
                // Writes straight into the SongEntity object held by currentSong; no new value is
                // set on currentSong itself.
                nowPlaying.isFav = toggled;
            }
            // The coroutine's result is the int that Log.i returns, and the logged text shows the
            // song after the change.
            return Log.i(
                    "PLAYINGFAV",
                    "Value of nowPlaying is fav from clickListener= " + MainActivity.getViewModel(activity).currentSong.getValue()
            );
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            // Works like invoke but returns the new instance without running it; the double cast
            // widens it to Continuation<Unit>.
            FavoriteToggleCoroutine newFavoriteToggleCoroutine = new FavoriteToggleCoroutine(completion);
            newFavoriteToggleCoroutine.scope = (CoroutineScope) value;
            return (Continuation<Unit>) (Continuation) newFavoriteToggleCoroutine;
        }
    }

    /**
     * Also an inner class; it reads activity.mAllSongsViewModel and the current song when it runs,
     * not when the listener is built.
     */
    @DebugMetadata(c = "com.ralvalin.Sangeetmusic.activity.MainActivity$setUpExpandedNowPlaying$5$2", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
    final class NowPlayingUpdateCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        public CoroutineScope scope;

        public NowPlayingUpdateCoroutine(Continuation completion) {
            super(2, completion);
        }

        @Override
        public final Object invoke(CoroutineScope value, Continuation<? super Unit> completion) {
            NowPlayingUpdateCoroutine newNowPlayingUpdateCoroutine = new NowPlayingUpdateCoroutine(completion);
            newNowPlayingUpdateCoroutine.scope = value;
            return newNowPlayingUpdateCoroutine.invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object results) {
            e.c.b.c.a.X(results);
            AllSongsViewModel allSongsViewModel = activity.mAllSongsViewModel;
            SongEntity nowPlaying = MainActivity.getViewModel(activity).currentSong.getValue();
            // songId is boxed so that a missing song shows up as null; with no current song the
            // body throws NullPointerException before toggleFavorite is reached.
            Integer songId = nowPlaying != null ? Integer.valueOf(nowPlaying.songId) : null;
            if (songId == null) {
                throw new NullPointerException();
            }
            allSongsViewModel.toggleFavorite(songId);
            return Unit.INSTANCE;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            NowPlayingUpdateCoroutine newNowPlayingUpdateCoroutine = new NowPlayingUpdateCoroutine(completion);
            newNowPlayingUpdateCoroutine.scope = (CoroutineScope) value;
            return (Continuation<Unit>) (Continuation) newNowPlayingUpdateCoroutine;
        }
    }
}
