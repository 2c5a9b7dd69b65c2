/*
 * Toggles a song's favourite state through the queue fragment's all-songs view model inside a
 * coroutine. b returns a new instance bound to a CoroutineScope; e and g both fetch
 * mAllSongsViewModel from fragment.this$0, check it, and call toggleFavorite with songId before
 * returning n.f.a.
 */
package app.fragments.coroutines;

import app.ui.factory.player.AllSongsViewModel;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.ralvalin.Sangeetmusic.fragments.SongsQueueFragment$onViewCreated$5$2", f = "SongsQueueFragment.kt", l = {}, m = "invokeSuspend")
public final class SongsQueueAllSongsContinuation extends n.h.j.a.h implements n.j.a.c<CoroutineScope, n.h.d<? super n.f>, java.lang.Object> {
    public CoroutineScope scope;
    public final SongsQueueFragmentRef fragment;
    // Song id fixed at construction and carried into every copy b makes.
    public final int songId;

    @Override
    public final java.lang.Object e(java.lang.Object value, java.lang.Object continuation) {
        n.h.d completion = (n.h.d) continuation;
        SongsQueueFragmentRef fragment = this.fragment;
        int songId = this.songId;
        completion.d();
        n.f unit = n.f.a;
        AllSongsViewModel allSongsViewModel = fragment.this$0.mAllSongsViewModel;
        // mAllSongsViewModel is lateinit, so an unset value throws
        // UninitializedPropertyAccessException with the property name; the following throw null
        // never runs.
        if (allSongsViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAllSongsViewModel");
            throw null;
        }
        allSongsViewModel.toggleFavorite(songId);
        return unit;
    }

    @Override
    public final java.lang.Object g(java.lang.Object result) {
        AllSongsViewModel allSongsViewModel = fragment.this$0.mAllSongsViewModel;
        if (allSongsViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAllSongsViewModel");
            throw null;
        }
        // g ignores its result argument and repeats the toggle that e performs.
        allSongsViewModel.toggleFavorite(songId);
        return n.f.a;
    }

    public SongsQueueAllSongsContinuation(SongsQueueFragmentRef fragment, int songId, n.h.d completion) {
        // The 2 is the count of inputs e takes, scope and completion.
        super(2, completion);
        this.fragment = fragment;
        this.songId = songId;
    }

    @Override
    public final n.h.d<n.f> b(java.lang.Object value, n.h.d<?> completion) {
        SongsQueueAllSongsContinuation continuation = new SongsQueueAllSongsContinuation(fragment, songId, completion);
        continuation.scope = (CoroutineScope) value;
        return (n.h.d<n.f>) (n.h.d) continuation;
    }
}
