/*
 * Moves MainActivity's current song forward one place in the song list when the next button is
 * clicked, following the repeat state. It reads the current song, the list and the repeat state
 * from the view model's currentSong, songs and repeatState, then finds the song's index and the
 * last index. The chosen song is passed to currentSong.k. Reaching the end of the list with no
 * repeat is handled by three nested task classes instead of a direct call. A null list or a null
 * repeat state only logs an error.
 */
package app.player.listeners;

import android.util.Log;
import android.view.View;

import com.ralvalin.Sangeetmusic.activity.MainActivity;

import app.songs.db.SongEntity;

import java.util.List;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

public final class NextSongClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public NextSongClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {

        // Logs the current song, its position and the last position under NEXTPREV before
        // choosing.
        Log.i("NEXTPREV", String.valueOf(MainActivity.getViewModel(activity).currentSong.d()));
        SongEntity currSong = MainActivity.getViewModel(activity).currentSong.d();
        // The list is wrapped in a Ref.ObjectRef so the nested task classes below can read
        // songs.element when they run.
        Ref.ObjectRef<List<SongEntity>> songs = new Ref.ObjectRef<>();
        List list = MainActivity.getViewModel(activity).songs.d();
        songs.element = list;

        Integer currSongPosition = null;
        if (list != null) {
            // indexOf gives -1 for a song not in the list, so currSongPosition is never null while
            // the list is non-null. With any repeat state and a non-empty list, -1 makes the next
            // song index 0.
            currSongPosition = list.indexOf(currSong);
        }

        // This stays null only for a null list; an empty list gives -1.
        Integer lastPosition = null;
        if (songs.element != null) {
            lastPosition = songs.element.size() - 1;
        }

        Integer repeatState = MainActivity.getViewModel(activity).repeatState.d();

        Log.i("NEXTPREV", String.valueOf(currSong));
        Log.i("NEXTPREV", String.valueOf(currSongPosition));
        Log.i("NEXTPREV", String.valueOf(lastPosition));

        if (currSongPosition != null && repeatState != null) {
            // 0: no repeat, 2: repeat current song, 1: repeat whole list
            if (repeatState.intValue() == 0) {
                // Intrinsics.areEqual compares the two Integers with equals, so position 200
                // matches last position 200, where == on boxed values outside -128..127 would
                // compare references. With an empty list both values are -1 and this branch is
                // taken.
                if (Intrinsics.areEqual(currSongPosition, lastPosition)) {
                    // Each of the three nested task classes repeats its single update in both e
                    // and g and returns n.f.a, and its b builds a new instance that holds the
                    // given CoroutineScope in scope. This one passes Boolean.TRUE to isPlaying.k.
                    @DebugMetadata(c = "com.ralvalin.Sangeetmusic.activity.MainActivity$setUpExpandedNowPlaying$3$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
                    final class SetPlayingTask extends n.h.j.a.h implements n.j.a.c<CoroutineScope, n.h.d<? super n.f>, Object> {
                        public CoroutineScope scope;

                        @Override
                        public final Object e(Object p1, Object p2) {
                            n.h.d completion = (n.h.d) p2;
                            completion.d();
                            n.f unit = n.f.a;
                            e.c.b.c.a.X(unit);
                            MainActivity.getViewModel(activity).isPlaying.k(Boolean.TRUE);
                            return unit;
                        }

                        @Override
                        public final Object g(Object o) {
                            e.c.b.c.a.X(o);
                            MainActivity.getViewModel(activity).isPlaying.k(Boolean.TRUE);
                            return n.f.a;
                        }

                        public SetPlayingTask(n.h.d completion) {
                            super(2, completion);
                        }

                        @Override
                        public final n.h.d<n.f> b(Object value, n.h.d<?> completion) {
                            SetPlayingTask task = new SetPlayingTask(completion);
                            task.scope = (CoroutineScope) value;
                            return (n.h.d<n.f>) (n.h.d) task;
                        }
                    }
                    // The first two tasks go to e.c.b.c.a.O with a null first argument; only the
                    // third is passed activity.mainScope.
                    e.c.b.c.a.O(null, new SetPlayingTask(null), 1, null);

                    @DebugMetadata(c = "com.ralvalin.Sangeetmusic.activity.MainActivity$setUpExpandedNowPlaying$3$2", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
                    final class SelectFirstSongTask extends n.h.j.a.h implements n.j.a.c<CoroutineScope, n.h.d<? super n.f>, Object> {
                        public CoroutineScope scope;

                        @Override
                        public final Object e(Object p1, Object p2) {
                            n.h.d completion = (n.h.d) p2;
                            completion.d();
                            n.f unit = n.f.a;
                            e.c.b.c.a.X(unit);
                            // songs.element is read when the task runs, so the first entry of
                            // whatever list the Ref holds at that moment is chosen.
                            MainActivity.getViewModel(activity).currentSong.k(songs.element.get(0));
                            return unit;
                        }

                        @Override
                        public final Object g(Object o) {
                            e.c.b.c.a.X(o);
                            MainActivity.getViewModel(activity).currentSong.k(songs.element.get(0));
                            return n.f.a;
                        }

                        public SelectFirstSongTask(n.h.d completion) {
                            super(2, completion);
                        }

                        @Override
                        public final n.h.d<n.f> b(Object value, n.h.d<?> completion) {
                            SelectFirstSongTask task = new SelectFirstSongTask(completion);
                            task.scope = (CoroutineScope) value;
                            return (n.h.d<n.f>) (n.h.d) task;
                        }
                    }
                    e.c.b.c.a.O(null, new SelectFirstSongTask(null), 1, null);

                    @DebugMetadata(c = "com.ralvalin.Sangeetmusic.activity.MainActivity$setUpExpandedNowPlaying$3$3", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
                    final class SetStoppedTask extends n.h.j.a.h implements n.j.a.c<CoroutineScope, n.h.d<? super n.f>, Object> {
                        public CoroutineScope scope;

                        @Override
                        public final Object e(Object p1, Object p2) {
                            n.h.d completion = (n.h.d) p2;
                            completion.d();
                            n.f unit = n.f.a;
                            e.c.b.c.a.X(unit);
                            // Passes Boolean.FALSE to isPlaying.k, the opposite of the first task.
                            MainActivity.getViewModel(activity).isPlaying.k(Boolean.FALSE);
                            return unit;
                        }

                        @Override
                        public final Object g(Object o) {
                            e.c.b.c.a.X(o);
                            MainActivity.getViewModel(activity).isPlaying.k(Boolean.FALSE);
                            return n.f.a;
                        }

                        public SetStoppedTask(n.h.d completion) {
                            super(2, completion);
                        }

                        @Override
                        public final n.h.d<n.f> b(Object value, n.h.d<?> completion) {
                            SetStoppedTask task = new SetStoppedTask(completion);
                            task.scope = (CoroutineScope) value;
                            return (n.h.d<n.f>) (n.h.d) task;
                        }
                    }
                    e.c.b.c.a.C(activity.mainScope, null, null, new SetStoppedTask(null), 3, null);
                } else {
                    // When the song is not the last, the next index is chosen; e.g. position 2 of
                    // 5 songs (last 4) selects index 3.
                    MainActivity.getViewModel(activity).currentSong.k(songs.element.get(currSongPosition + 1));
                }
            } else if (repeatState.intValue() == 2) {
                // Math.max turns a position of -1, a song missing from the list, into 0; otherwise
                // the same song is passed to currentSong.k again.
                MainActivity.getViewModel(activity).currentSong.k(songs.element.get(Math.max(currSongPosition, 0)));
            } else if (repeatState.intValue() == 1) {
                // Wraps around: with 5 songs, position 4 equals last position 4 and index 0 is
                // chosen, while position 1 goes to 2.
                if (Intrinsics.areEqual(currSongPosition, lastPosition)) {
                    MainActivity.getViewModel(activity).currentSong.k(songs.element.get(0));
                } else {
                    MainActivity.getViewModel(activity).currentSong.k(songs.element.get(currSongPosition + 1));
                }
            } else {
                // Any repeat value other than 0, 1 or 2 changes nothing.
                Log.e("NEXTPREV", "repeatState invalid");
            }
        } else {
            // Reached when the list or repeatState is null; currSongPosition itself is null only
            // when the list is null.
            Log.e("NEXTPREV", "currSongPosition or repeatState is null");
        }
    }
}
