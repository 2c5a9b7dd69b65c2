/*
 * A coroutine body that hands a song and a song list, both fixed when the instance is built, to
 * the now-playing view model of holder's fragment, together with the "All Songs" title. create
 * copies those captured values into each new instance, so every run sets exactly the same song and
 * list.
 */
package app.fragments.coroutines;

import app.songs.db.SongEntity;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.ralvalin.Sangeetmusic.fragments.HomeFragment$onViewCreated$6$1", f = "HomeFragment.kt", l = {}, m = "invokeSuspend")
public final class HomeSongsUpdate extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public CoroutineScope scope;
    public final HomeFragmentHolder holder;
    public final SongEntity song;
    public final List songs;

    public HomeSongsUpdate(HomeFragmentHolder holder, SongEntity songEntity, List list, Continuation completion) {
        super(2, completion);
        this.holder = holder;
        this.song = songEntity;
        this.songs = list;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Continuation checkedCompletion = completion;
        Intrinsics.checkParameterIsNotNull(checkedCompletion, "completion");
        HomeSongsUpdate homeSongsUpdate = new HomeSongsUpdate(this.holder, this.song, this.songs, checkedCompletion);
        homeSongsUpdate.scope = (CoroutineScope) value;
        return (Continuation) homeSongsUpdate;
    }

    @Override
    public final Object invoke(CoroutineScope receiver, Continuation<? super Unit> continuation) {
        // create makes an instance bound to receiver, and invokeSuspend receives Unit as its
        // result because nothing is awaited.
        return ((HomeSongsUpdate) (Object) create(receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        e.c.b.c.a.X($result);
        // The order here is current song, then list, then title; code that watches these three
        // values must not assume the title is set first.
        HomeFragment.getNowPlayingViewModel(this.holder.fragment).currentSong.k(this.song);
        HomeFragment.getNowPlayingViewModel(this.holder.fragment).songs.k(this.songs);
        HomeFragment.getNowPlayingViewModel(this.holder.fragment).title.k("All Songs");
        return Unit.INSTANCE;
    }
}
