/*
 * Moves MainActivity's current song back one place in the song list when the previous button is
 * clicked, following the repeat state. It reads the current song, songs and repeatState from the
 * view model and finds an index only when the list contains the song. The chosen song is passed to
 * currentSong.k. Stepping back from the first song with no repeat selects the first song again
 * through a nested task, and a missing position or repeat state only logs an error.
 */
package app.player.listeners;

import android.util.Log;
import android.view.View;

import com.ralvalin.Sangeetmusic.activity.MainActivity;

import app.songs.db.SongEntity;

import java.util.List;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

public final class PrevSongClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public PrevSongClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {

        Log.i("NEXTPREV", String.valueOf(MainActivity.getViewModel(activity).currentSong.d()));
        SongEntity currSong = MainActivity.getViewModel(activity).currentSong.d();
        Ref.ObjectRef<List<SongEntity>> songs = new Ref.ObjectRef<>();
        List list = MainActivity.getViewModel(activity).songs.d();
        songs.element = list;

        Integer currSongPosition = null;
        // A song not in the list leaves currSongPosition null, so nothing moves.
        if (list != null && list.contains(currSong)) {
            currSongPosition = list.indexOf(currSong);
        }

        Integer lastPosition = null;
        // lastPosition is used only by the wrap-around below, and there it is non-null because a
        // contained song implies a non-null list.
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
                // At index 0 with no repeat, the nested task passes songs.element.get(0) to
                // currentSong.k from both e and g, so the selection stays on the first song;
                // unlike the next button, nothing is passed to isPlaying.
                if (currSongPosition.intValue() == 0) {
                    @DebugMetadata(c = "com.ralvalin.Sangeetmusic.activity.MainActivity$setUpExpandedNowPlaying$4$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
                    final class SelectFirstSongTask extends n.h.j.a.h implements n.j.a.c<CoroutineScope, n.h.d<? super n.f>, Object> {
                        public CoroutineScope scope;

                        @Override
                        public final Object e(Object p1, Object p2) {
                            n.h.d completion = (n.h.d) p2;
                            completion.d();
                            n.f unit = n.f.a;
                            e.c.b.c.a.X(unit);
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
                } else {
                    MainActivity.getViewModel(activity).currentSong.k(songs.element.get(currSongPosition - 1));
                }
            } else if (repeatState.intValue() == 2) {
                // The contains check guarantees a position of 0 or more, so the same song is
                // passed again without clamping.
                MainActivity.getViewModel(activity).currentSong.k(songs.element.get(currSongPosition));
            } else if (repeatState.intValue() == 1) {
                if (currSongPosition.intValue() == 0) {
                    // Wraps to the end: with 5 songs, position 0 selects index 4, while position 3
                    // selects 2.
                    int lastIndex = lastPosition;
                    MainActivity.getViewModel(activity).currentSong.k(songs.element.get(lastIndex));
                } else {
                    MainActivity.getViewModel(activity).currentSong.k(songs.element.get(currSongPosition - 1));
                }
            } else {
                // Repeat values other than 0, 1 or 2 only log.
                Log.e("NEXTPREV", "repeatState invalid");
            }
        } else {
            // Covers a null list, an empty list, a song not in the list and a null repeatState.
            Log.e("NEXTPREV", "currSongPosition or repeatState is null");
        }

    }
}
