/*
 * Flips the favourite flag on the entity held by the fragment's now-playing view model, but only
 * when that entity is the song being toggled, then logs it. e wraps the given scope and completion
 * in a new instance and runs g on it at once, so both paths end in g. g fetches currentSong
 * through FavFragment.getNowPlayingViewModel each time it needs it.
 */
package app.fragments.coroutines;

import android.util.Log;

import app.songs.db.SongEntity;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.ralvalin.Sangeetmusic.fragments.FavFragment$onViewCreated$2$1", f = "FavFragment.kt", l = {}, m = "invokeSuspend")
public final class FavFragmentToggleContinuation extends n.h.j.a.h implements n.j.a.c<CoroutineScope, n.h.d<? super n.f>, java.lang.Object> {
    // Set by b and e on the instances they create; g does not read it.
    public CoroutineScope scope;
    public final FavFragmentRef fragment;
    public final int songId;

    @Override
    public final java.lang.Object e(java.lang.Object value, java.lang.Object continuation) {
        n.h.d completion = (n.h.d) continuation;
        FavFragmentToggleContinuation toggle = new FavFragmentToggleContinuation(fragment, songId, completion);
        toggle.scope = (CoroutineScope) value;
        n.f unit = n.f.a;
        toggle.g(unit);
        return unit;
    }

    @Override
    public final java.lang.Object g(java.lang.Object result) {
        int songId = this.songId;
        SongEntity current = FavFragment.getNowPlayingViewModel(fragment.this$0).currentSong.d();
        // When nothing is playing, or songId is 7 while the current song is 9, nothing changes and
        // nothing is logged.
        if (current != null && songId == current.songId) {
            SongEntity nowPlaying = FavFragment.getNowPlayingViewModel(fragment.this$0).currentSong.d();
            if (nowPlaying != null) {
                // The new value is computed from this third read but written to nowPlaying, which
                // came from the second.
                SongEntity latest = FavFragment.getNowPlayingViewModel(fragment.this$0).currentSong.d();
                // Flip the sign of the favourite flag.
                Integer toggled;
                if (latest != null) {
                    int fav = latest.isFav;
                    // Multiplying by -1 swaps a signed flag: 1 becomes -1, -1 becomes 1, and 0
                    // stays 0.
                    int negated = fav * -1;
                    toggled = negated;
                } else {
                    toggled = null;
                }
                if (toggled == null) {
                    // Only reached if the third read returned null; Kotlin then raises a
                    // NullPointerException.
                    Intrinsics.throwNpe();
                    throw null;
                }
                nowPlaying.isFav = toggled;
            }
            // The log shows whatever currentSong holds after the write, under tag PLAYINGFAV.
            Log.i("PLAYINGFAV",
                    app.util.CommonUtils.newBuilder("Value of nowPlaying is fav = ").append((SongEntity) FavFragment.getNowPlayingViewModel(fragment.this$0).currentSong.d()).toString());
        }
        return n.f.a;
    }

    public FavFragmentToggleContinuation(FavFragmentRef fragment, int songId, n.h.d completion) {
        super(2, completion);
        this.fragment = fragment;
        this.songId = songId;
    }

    @Override
    public final n.h.d<n.f> b(java.lang.Object value, n.h.d<?> completion) {
        FavFragmentToggleContinuation continuation = new FavFragmentToggleContinuation(fragment, songId, completion);
        continuation.scope = (CoroutineScope) value;
        return (n.h.d<n.f>) (n.h.d) continuation;
    }
}
