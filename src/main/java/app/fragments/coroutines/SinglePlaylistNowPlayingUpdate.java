/*
 * A coroutine body that hands a captured song and song list to the now-playing view model of the
 * single-playlist fragment held in holder, using that fragment's playlistName as the title. It
 * then logs the song at debug level. The song, the list and holder are fixed when the instance is
 * built and copied into each instance that create makes, while the title is read from the fragment
 * only when the body runs.
 */
package app.fragments.coroutines;

import android.util.Log;

import app.songs.db.SongEntity;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.ralvalin.Sangeetmusic.fragments.SinglePlaylistFragment$onViewCreated$3$1", f = "SinglePlaylistFragment.kt", l = {}, m = "invokeSuspend")
public final class SinglePlaylistNowPlayingUpdate extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public CoroutineScope scope;
    public final SinglePlaylistRef holder;
    public final SongEntity song;
    public final List songs;

    public SinglePlaylistNowPlayingUpdate(SinglePlaylistRef holder, SongEntity songEntity, List list, Continuation completion) {
        super(2, completion);
        this.holder = holder;
        this.song = songEntity;
        this.songs = list;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Continuation checkedCompletion = completion;
        Intrinsics.checkParameterIsNotNull(checkedCompletion, "completion");
        SinglePlaylistNowPlayingUpdate singlePlaylistNowPlayingUpdate = new SinglePlaylistNowPlayingUpdate(this.holder, this.song, this.songs, checkedCompletion);
        singlePlaylistNowPlayingUpdate.scope = (CoroutineScope) value;
        return (Continuation) singlePlaylistNowPlayingUpdate;
    }

    @Override
    public final Object invoke(CoroutineScope receiver, Continuation<? super Unit> continuation) {
        // Runs at once: create builds a copy tied to receiver, and invokeSuspend completes without
        // suspending.
        return ((SinglePlaylistNowPlayingUpdate) (Object) create(receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        e.c.b.c.a.X($result);
        SinglePlaylistFragment.getNowPlayingViewModel(this.holder.fragment).currentSong.k(this.song);
        SinglePlaylistFragment.getNowPlayingViewModel(this.holder.fragment).songs.k(this.songs);
        // The title is the fragment's playlistName as it is when this line runs, not a fixed
        // string.
        SinglePlaylistFragment.getNowPlayingViewModel(this.holder.fragment).title.k(this.holder.fragment.playlistName);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Now Playing from HOME FRAGMENT ");
        // StringBuilder appends the song through its toString, and a null song is appended as the
        // text null.
        stringBuilder.append(this.song);
        stringBuilder.append(" updated");
        Log.d("NOWPLAYING-VIEWMODEL", stringBuilder.toString());
        return Unit.INSTANCE;
    }
}
