/*
 * Runs one favourite toggle for a song from inside a coroutine, using the all-songs view model
 * owned by fragment.this$0. b builds a new instance bound to a CoroutineScope, and both e and g
 * read mAllSongsViewModel and call toggleFavorite with the stored songId, returning n.f.a.
 */
package app.fragments.coroutines;

import app.ui.factory.player.AllSongsViewModel;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.ralvalin.Sangeetmusic.fragments.FavFragment$onViewCreated$2$2", f = "FavFragment.kt", l = {}, m = "invokeSuspend")
public final class FavAllSongsContinuation extends n.h.j.a.h implements n.j.a.c<CoroutineScope, n.h.d<? super n.f>, java.lang.Object> {
    // Written only by b on the instance it creates; the shown methods never read it.
    public CoroutineScope scope;
    public final FavFragmentRef fragment;
    public final int songId;

    @Override
    public final java.lang.Object e(java.lang.Object value, java.lang.Object continuation) {
        n.h.d completion = (n.h.d) continuation;
        FavFragmentRef fragment = this.fragment;
        int songId = this.songId;
        completion.d();
        n.f unit = n.f.a;
        AllSongsViewModel allSongsViewModel = fragment.this$0.mAllSongsViewModel;
        // A null here means the lateinit property was never set, so Kotlin throws
        // UninitializedPropertyAccessException naming it; the throw null after it is never
        // reached.
        if (allSongsViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAllSongsViewModel");
            throw null;
        }
        allSongsViewModel.toggleFavorite(songId);
        return unit;
    }

    @Override
    public final java.lang.Object g(java.lang.Object result) {
        // Same check and call as e, but the incoming result is ignored and no completion is
        // touched.
        AllSongsViewModel allSongsViewModel = fragment.this$0.mAllSongsViewModel;
        if (allSongsViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAllSongsViewModel");
            throw null;
        }
        allSongsViewModel.toggleFavorite(songId);
        return n.f.a;
    }

    public FavAllSongsContinuation(FavFragmentRef fragment, int songId, n.h.d completion) {
        super(2, completion);
        this.fragment = fragment;
        this.songId = songId;
    }

    @Override
    public final n.h.d<n.f> b(java.lang.Object value, n.h.d<?> completion) {
        FavAllSongsContinuation continuation = new FavAllSongsContinuation(fragment, songId, completion);
        continuation.scope = (CoroutineScope) value;
        return (n.h.d<n.f>) (n.h.d) continuation;
    }
}
