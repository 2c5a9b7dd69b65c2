/*
 * Toggles a song's favourite state through the home fragment's songsViewModel from inside a
 * coroutine. b creates an instance tied to a CoroutineScope, and e and g each pass songId to
 * toggleFavorite and return n.f.a.
 */
package app.fragments.coroutines;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.ralvalin.Sangeetmusic.fragments.HomeFragment$onViewCreated$3$2", f = "HomeFragment.kt", l = {}, m = "invokeSuspend")
public final class HomeFragmentAllSongsContinuation extends n.h.j.a.h implements n.j.a.c<CoroutineScope, n.h.d<? super n.f>, java.lang.Object> {
    public CoroutineScope scope;
    public final HomeFragmentRef fragment;
    // Passed unchanged to toggleFavorite and carried into every instance b creates.
    public final int songId;

    @Override
    public final java.lang.Object e(java.lang.Object value, java.lang.Object continuation) {
        n.h.d completion = (n.h.d) continuation;
        HomeFragmentRef fragment = this.fragment;
        int songId = this.songId;
        completion.d();
        n.f unit = n.f.a;
        fragment.this$0.songsViewModel.toggleFavorite(songId);
        return unit;
    }

    // The 2 handed to the superclass matches the two inputs, scope and completion, that e accepts.
    public HomeFragmentAllSongsContinuation(HomeFragmentRef fragment, int songId, n.h.d completion) {
        super(2, completion);
        this.fragment = fragment;
        this.songId = songId;
    }

    @Override
    public final n.h.d<n.f> b(java.lang.Object value, n.h.d<?> completion) {
        HomeFragmentAllSongsContinuation continuation = new HomeFragmentAllSongsContinuation(fragment, songId, completion);
        continuation.scope = (CoroutineScope) value;
        return (n.h.d<n.f>) (n.h.d) continuation;
    }

    @Override
    public final java.lang.Object g(java.lang.Object result) {
        // The result argument is ignored; only fields set at construction drive the call.
        fragment.this$0.songsViewModel.toggleFavorite(songId);
        return n.f.a;
    }
}
