/*
 * Replaces the song list shown by the favourites fragment's SimpleSongAdapter and asks it to
 * redraw. The observer's this$0 owns the adapter; b binds a new instance to a CoroutineScope, and
 * e and g each assign songs to adapter.songs, call notifyDataSetChanged and return n.f.a.
 */
package app.fragments.coroutines;

import app.ui.adapter.SimpleSongAdapter;

import java.util.List;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.ralvalin.Sangeetmusic.fragments.FavFragment$onViewCreated$1$1", f = "FavFragment.kt", l = {}, m = "invokeSuspend")
public final class FavSongsUpdateContinuation extends n.h.j.a.h implements n.j.a.c<CoroutineScope, n.h.d<? super n.f>, java.lang.Object> {
    public CoroutineScope scope;
    public final FavSongsObserver fragment;
    // Stored as passed and assigned to the adapter by reference, so the adapter and this instance
    // share one list object.
    public final List songs;

    @Override
    public final java.lang.Object e(java.lang.Object value, java.lang.Object continuation) {
        n.h.d completion = (n.h.d) continuation;
        FavSongsObserver fragment = this.fragment;
        List songs = this.songs;
        completion.d();
        n.f unit = n.f.a;
        SimpleSongAdapter adapter = fragment.this$0.favRecyclerViewAdapter;
        // favRecyclerViewAdapter is lateinit; reading it before the fragment sets it throws
        // UninitializedPropertyAccessException.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("favRecyclerViewAdapter");
            throw null;
        }
        adapter.songs = songs;
        adapter.notifyDataSetChanged();
        return unit;
    }

    @Override
    public final java.lang.Object g(java.lang.Object result) {
        SimpleSongAdapter adapter = fragment.this$0.favRecyclerViewAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("favRecyclerViewAdapter");
            throw null;
        }
        List songs = this.songs;
        // The list is swapped in before notifyDataSetChanged so the redraw reads the new data
        // rather than the old.
        adapter.songs = songs;
        adapter.notifyDataSetChanged();
        return n.f.a;
    }

    public FavSongsUpdateContinuation(FavSongsObserver fragment, List songs, n.h.d completion) {
        super(2, completion);
        this.fragment = fragment;
        this.songs = songs;
    }

    @Override
    public final n.h.d<n.f> b(java.lang.Object value, n.h.d<?> completion) {
        FavSongsUpdateContinuation continuation = new FavSongsUpdateContinuation(fragment, songs, completion);
        continuation.scope = (CoroutineScope) value;
        return (n.h.d<n.f>) (n.h.d) continuation;
    }
}
