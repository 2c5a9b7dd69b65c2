/*
 * Flips the favourite flag of the now-playing song in place when the int stored in playlistId
 * equals that song's songId. The flag is flipped by multiplying it by -1, so 1 becomes -1 and -1
 * becomes 1, while 0 stays 0. The SongEntity inside currentSong is changed directly, with no new
 * value handed to the view model. The song is then logged under PLAYINGFAV.
 */
package app.fragments.coroutines;

import android.util.Log;

import app.songs.db.SongEntity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.ralvalin.Sangeetmusic.fragments.SinglePlaylistFragment$onViewCreated$2$1", f = "SinglePlaylistFragment.kt", l = {}, m = "invokeSuspend")
public final class SinglePlaylistNowPlayingFav extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public CoroutineScope scope;
    public final SinglePlaylistHolder holder;
    public final int playlistId;

    public SinglePlaylistNowPlayingFav(SinglePlaylistHolder holder, int playlistId, Continuation completion) {
        super(2, completion);
        this.holder = holder;
        this.playlistId = playlistId;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Continuation checkedCompletion = completion;
        Intrinsics.checkParameterIsNotNull(checkedCompletion, "completion");
        SinglePlaylistNowPlayingFav singlePlaylistNowPlayingFav = new SinglePlaylistNowPlayingFav(this.holder, this.playlistId, checkedCompletion);
        singlePlaylistNowPlayingFav.scope = (CoroutineScope) value;
        return (Continuation) singlePlaylistNowPlayingFav;
    }

    @Override
    public final Object invoke(CoroutineScope receiver, Continuation<? super Unit> continuation) {
        return ((SinglePlaylistNowPlayingFav) (Object) create(receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        e.c.b.c.a.X($result);
        // Despite its name, this value is compared with a song id, not a playlist id.
        int id = this.playlistId;
        SongEntity songEntity = SinglePlaylistFragment.getNowPlayingViewModel(this.holder.fragment).currentSong.d();
        // A null current song skips everything, including the log line.
        if (songEntity != null) {
            if (id == songEntity.songId) {
                SongEntity songEntity2 = SinglePlaylistFragment.getNowPlayingViewModel(this.holder.fragment).currentSong.d();
                Integer num = null;
                if (songEntity2 != null) {
                    SongEntity songEntity3 = SinglePlaylistFragment.getNowPlayingViewModel(this.holder.fragment).currentSong.d();
                    if (songEntity3 != null) {
                        // num stays null only if this third read returns null; in that case
                        // control goes to throwNpe below.
                        num = songEntity3.isFav * -1;
                    }
                    if (num != null) {
                        // The flipped value is written to the object from the second read, which
                        // may differ from the object in the third read if currentSong changed
                        // between the reads.
                        songEntity2.isFav = num.intValue();
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                }
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("Value of nowPlaying is fav = ");
                // The whole SongEntity is logged through its toString, after the flip.
                stringBuilder.append((SongEntity) SinglePlaylistFragment.getNowPlayingViewModel(this.holder.fragment).currentSong.d());
                Log.i("PLAYINGFAV", stringBuilder.toString());
            }
        }
        return Unit.INSTANCE;
    }
}
