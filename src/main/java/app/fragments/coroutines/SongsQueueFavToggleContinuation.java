/*
 * Updates the favourite flag on the queue fragment's now-playing entity when it is the song just
 * toggled, then writes the entity to the log. e creates a fresh instance from the scope and
 * completion it receives and runs g on it straight away, so g holds all the logic. g reads
 * currentSong through SongsQueueFragment.getNowPlayingViewModel every time it needs the entity.
 */
package app.fragments.coroutines;

import android.util.Log;

import app.songs.db.SongEntity;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.ralvalin.Sangeetmusic.fragments.SongsQueueFragment$onViewCreated$5$1", f = "SongsQueueFragment.kt", l = {}, m = "invokeSuspend")
public final class SongsQueueFavToggleContinuation extends n.h.j.a.h implements n.j.a.c<CoroutineScope, n.h.d<? super n.f>, java.lang.Object> {
    // Filled in by b and e on new instances; g never uses it.
    public CoroutineScope scope;
    public final SongsQueueFragmentRef fragment;
    public final int songId;

    @Override
    public final java.lang.Object e(java.lang.Object value, java.lang.Object continuation) {
        n.h.d completion = (n.h.d) continuation;
        SongsQueueFavToggleContinuation toggle = new SongsQueueFavToggleContinuation(fragment, songId, completion);
        toggle.scope = (CoroutineScope) value;
        n.f unit = n.f.a;
        toggle.g(unit);
        return unit;
    }

    @Override
    public final java.lang.Object g(java.lang.Object result) {
        int songId = this.songId;
        SongEntity current = SongsQueueFragment.getNowPlayingViewModel(fragment.this$0).currentSong.d();
        // Nothing happens, not even logging, if no song is playing or the ids differ, e.g. 3
        // versus 5.
        if (current != null && songId == current.songId) {
            SongEntity nowPlaying = SongsQueueFragment.getNowPlayingViewModel(fragment.this$0).currentSong.d();
            if (nowPlaying != null) {
                // This third read supplies the value, and the earlier nowPlaying read receives it.
                SongEntity latest = SongsQueueFragment.getNowPlayingViewModel(fragment.this$0).currentSong.d();
                // Flip the sign of the favourite flag.
                Integer toggled;
                if (latest != null) {
                    int fav = latest.isFav;
                    // Times -1 swaps a signed flag, so 1 goes to -1 and -1 back to 1; 0 remains 0.
                    int negated = fav * -1;
                    toggled = negated;
                } else {
                    toggled = null;
                }
                if (toggled == null) {
                    // Happens only if the third read was null; Kotlin then throws
                    // NullPointerException.
                    Intrinsics.throwNpe();
                    throw null;
                }
                nowPlaying.isFav = toggled;
            }
            // Logs, under tag PLAYINGFAV, whatever currentSong holds after the write.
            Log.i("PLAYINGFAV",
                    app.util.CommonUtils.newBuilder("Value of nowPlaying is fav = ").append((SongEntity) SongsQueueFragment.getNowPlayingViewModel(fragment.this$0).currentSong.d()).toString());
        }
        return n.f.a;
    }

    public SongsQueueFavToggleContinuation(SongsQueueFragmentRef fragment, int songId, n.h.d completion) {
        super(2, completion);
        this.fragment = fragment;
        this.songId = songId;
    }

    @Override
    public final n.h.d<n.f> b(java.lang.Object value, n.h.d<?> completion) {
        SongsQueueFavToggleContinuation continuation = new SongsQueueFavToggleContinuation(fragment, songId, completion);
        continuation.scope = (CoroutineScope) value;
        return (n.h.d<n.f>) (n.h.d) continuation;
    }
}
