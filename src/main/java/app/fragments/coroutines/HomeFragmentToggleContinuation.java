/*
 * Inverts the favourite flag of the home fragment's currently playing song when it matches the
 * toggled songId, then logs the updated entity. e constructs a new instance for the given scope
 * and completion and calls its g immediately, so the real work lives in g. Each access to the
 * playing song goes through HomeFragment.getNowPlayingViewModel and currentSong.
 */
package app.fragments.coroutines;

import android.util.Log;

import app.songs.db.SongEntity;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.ralvalin.Sangeetmusic.fragments.HomeFragment$onViewCreated$3$1", f = "HomeFragment.kt", l = {}, m = "invokeSuspend")
public final class HomeFragmentToggleContinuation extends n.h.j.a.h implements n.j.a.c<CoroutineScope, n.h.d<? super n.f>, java.lang.Object> {
    public CoroutineScope scope;
    public final HomeFragmentRef fragment;
    // Compared with the current entity's songId to decide whether any change applies.
    public final int songId;

    @Override
    public final java.lang.Object e(java.lang.Object value, java.lang.Object continuation) {
        n.h.d completion = (n.h.d) continuation;
        HomeFragmentToggleContinuation toggle = new HomeFragmentToggleContinuation(fragment, songId, completion);
        toggle.scope = (CoroutineScope) value;
        n.f unit = n.f.a;
        toggle.g(unit);
        return unit;
    }

    @Override
    public final java.lang.Object g(java.lang.Object result) {
        int songId = this.songId;
        SongEntity current = HomeFragment.getNowPlayingViewModel(fragment.this$0).currentSong.d();
        // A null current song or a different id, such as 4 against 12, leaves the entity untouched
        // and skips the log.
        if (current != null && songId == current.songId) {
            SongEntity nowPlaying = HomeFragment.getNowPlayingViewModel(fragment.this$0).currentSong.d();
            if (nowPlaying != null) {
                // The value to write is taken from this third read, while the write goes to the
                // entity from the second.
                SongEntity latest = HomeFragment.getNowPlayingViewModel(fragment.this$0).currentSong.d();
                // Flip the sign of the favourite flag.
                Integer toggled;
                if (latest != null) {
                    int fav = latest.isFav;
                    // Negation flips a signed flag: -1 turns into 1, 1 into -1, and 0 is
                    // unchanged.
                    int negated = fav * -1;
                    toggled = negated;
                } else {
                    toggled = null;
                }
                if (toggled == null) {
                    // Reached only when the third read gave null; Kotlin then throws
                    // NullPointerException.
                    Intrinsics.throwNpe();
                    throw null;
                }
                nowPlaying.isFav = toggled;
            }
            Log.i("PLAYINGFAV",
                    app.util.CommonUtils.newBuilder("Value of nowPlaying is fav = ").append((SongEntity) HomeFragment.getNowPlayingViewModel(fragment.this$0).currentSong.d()).toString());
        }
        return n.f.a;
    }

    public HomeFragmentToggleContinuation(HomeFragmentRef fragment, int songId, n.h.d completion) {
        super(2, completion);
        this.fragment = fragment;
        this.songId = songId;
    }

    @Override
    public final n.h.d<n.f> b(java.lang.Object value, n.h.d<?> completion) {
        HomeFragmentToggleContinuation continuation = new HomeFragmentToggleContinuation(fragment, songId, completion);
        continuation.scope = (CoroutineScope) value;
        return (n.h.d<n.f>) (n.h.d) continuation;
    }
}
