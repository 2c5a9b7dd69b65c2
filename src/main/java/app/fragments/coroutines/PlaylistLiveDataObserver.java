/*
 * Reacts to a playlist string change by loading that playlist's songs, showing or hiding the
 * empty-playlist layout, and refreshing the single-playlist list adapter. The songs pass through a
 * shared Ref.ObjectRef. It starts as an empty ArrayList, PlaylistSongsLoader fills it inside the
 * call to O, and the rest of onChanged reads it after that call returns.
 */
package app.fragments.coroutines;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;
import app.ui.adapter.SongListAdapter;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class PlaylistLiveDataObserver<T> implements Observer<String> {
    public final SinglePlaylistFragmentHolder fragmentHolder;

    public PlaylistLiveDataObserver(SinglePlaylistFragmentHolder singlePlaylistFragmentHolder) {
        this.fragmentHolder = singlePlaylistFragmentHolder;
    }

    @Override
    public void onChanged(String playlist) {
        Ref.ObjectRef songsRef = new Ref.ObjectRef<>();
        // Because the cell starts as an empty list, the log and the emptiness check below still
        // work if the loader never writes to it.
        songsRef.element = new ArrayList();
        // Loads the playlist's songs into songsRef, blocking until done
        e.c.b.c.a.O(null, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<kotlin.Unit>, Object>) (scope, continuation) -> new PlaylistSongsLoader(this.fragmentHolder.fragment, playlist, songsRef).load(continuation), 1, null);
        Log.i("LIVEDATAPLAYLISTUPDATE", ((List) songsRef.element).toString());
        // The layout is shown for a null or empty result and hidden otherwise.
        if (((List) songsRef.element) == null || ((List) songsRef.element).isEmpty()) {
            RelativeLayout relativeLayout = this.fragmentHolder.fragment.emptyPlaylistLayout;
            if (relativeLayout != null) {
                relativeLayout.setVisibility(View.VISIBLE);
            } else {
                // This is Kotlin's lateinit guard: it throws when emptyPlaylistLayout was never
                // assigned, so the throw null after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("emptyPlaylistLayout");
                throw null;
            }
        } else {
            RelativeLayout relativeLayout2 = this.fragmentHolder.fragment.emptyPlaylistLayout;
            if (relativeLayout2 != null) {
                // GONE rather than INVISIBLE, so the empty-state layout takes no space while the
                // list has songs.
                relativeLayout2.setVisibility(View.GONE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("emptyPlaylistLayout");
                throw null;
            }
        }
        SongListAdapter songListAdapter = this.fragmentHolder.fragment.singlePlaylistRecyclerViewAdapter;
        if (songListAdapter != null) {
            List songs = (List) songsRef.element;
            // This throws on a null list, so the adapter is never given null as its songs.
            Intrinsics.checkParameterIsNotNull(songs, "mSongs");
            songListAdapter.songs = songs;
            // The adapter now holds the same list object that is in songsRef, and the whole list
            // is redrawn, not only the rows that changed.
            songListAdapter.notifyDataSetChanged();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("singlePlaylistRecyclerViewAdapter");
            throw null;
        }
    }
}
