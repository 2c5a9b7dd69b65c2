/*
 * Hands a SongEntity to the queue fragment's now-playing view model from a coroutine by passing it
 * to currentSong.k. b binds a new instance to a CoroutineScope, and e and g each make that one
 * call with the nowPlaying captured at construction, returning n.f.a.
 */
package app.fragments.coroutines;

import app.songs.db.SongEntity;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.ralvalin.Sangeetmusic.fragments.SongsQueueFragment$onViewCreated$6$1", f = "SongsQueueFragment.kt", l = {}, m = "invokeSuspend")
public final class SongsQueueNowPlayingUpdateContinuation extends n.h.j.a.h implements n.j.a.c<CoroutineScope, n.h.d<? super n.f>, java.lang.Object> {
    public CoroutineScope scope;
    public final SongsQueueFragmentRef fragment;
    // Captured when built and copied by reference into every instance b creates.
    public final SongEntity nowPlaying;

    @Override
    public final java.lang.Object e(java.lang.Object value, java.lang.Object continuation) {
        n.h.d completion = (n.h.d) continuation;
        SongsQueueFragmentRef fragment = this.fragment;
        SongEntity nowPlaying = this.nowPlaying;
        completion.d();
        n.f unit = n.f.a;
        // The view model is reached through the static getNowPlayingViewModel accessor on this$0,
        // not through a field.
        SongsQueueFragment.getNowPlayingViewModel(fragment.this$0).currentSong.k(nowPlaying);
        return unit;
    }

    @Override
    public final java.lang.Object g(java.lang.Object result) {
        // Ignores result; the call uses only the constructor's fields.
        SongsQueueFragment.getNowPlayingViewModel(fragment.this$0).currentSong.k(nowPlaying);
        return n.f.a;
    }

    public SongsQueueNowPlayingUpdateContinuation(SongsQueueFragmentRef fragment, SongEntity nowPlaying, n.h.d completion) {
        super(2, completion);
        this.fragment = fragment;
        this.nowPlaying = nowPlaying;
    }

    @Override
    public final n.h.d<n.f> b(java.lang.Object value, n.h.d<?> completion) {
        SongsQueueNowPlayingUpdateContinuation continuation = new SongsQueueNowPlayingUpdateContinuation(fragment, nowPlaying, completion);
        continuation.scope = (CoroutineScope) value;
        return (n.h.d<n.f>) (n.h.d) continuation;
    }
}
