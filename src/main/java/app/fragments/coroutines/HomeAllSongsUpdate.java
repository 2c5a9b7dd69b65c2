/*
 * A one-shot coroutine body that sets the "All Songs" title, one song and a song list on the
 * now-playing view model of the fragment held by holder. It reads the song and the list from two
 * Ref.ObjectRef cells when it runs, not when it is built, so the code that builds it can fill or
 * replace those cells until that moment. invoke builds a fresh copy through create and runs it at
 * once. invokeSuspend has no suspension point, so it finishes in a single call.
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
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.ralvalin.Sangeetmusic.fragments.HomeFragment$onViewCreated$7$2", f = "HomeFragment.kt", l = {}, m = "invokeSuspend")
public final class HomeAllSongsUpdate extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Set by create from its value argument and not read anywhere in this class.
    public CoroutineScope scope;
    public final HomeFragmentAlbumHolder holder;
    public final Ref.ObjectRef songRef;
    public final Ref.ObjectRef songsRef;

    public HomeAllSongsUpdate(HomeFragmentAlbumHolder holder, Ref.ObjectRef songRef, Ref.ObjectRef songsRef, Continuation completion) {
        super(2, completion);
        this.holder = holder;
        this.songRef = songRef;
        this.songsRef = songsRef;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Continuation checkedCompletion = completion;
        Intrinsics.checkParameterIsNotNull(checkedCompletion, "completion");
        // Every copy shares the same holder and the same two ref cells, so each copy sees whatever
        // the cells hold when it runs.
        HomeAllSongsUpdate homeAllSongsUpdate = new HomeAllSongsUpdate(this.holder, this.songRef, this.songsRef, checkedCompletion);
        homeAllSongsUpdate.scope = (CoroutineScope) value;
        return (Continuation) homeAllSongsUpdate;
    }

    @Override
    public final Object invoke(CoroutineScope receiver, Continuation<? super Unit> continuation) {
        return ((HomeAllSongsUpdate) (Object) create(receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        e.c.b.c.a.X($result);
        // The title goes first, then the song taken from songRef, then the list taken from
        // songsRef; each cell is read once, at this point.
        HomeFragment.getNowPlayingViewModel(this.holder.fragment).title.k("All Songs");
        HomeFragment.getNowPlayingViewModel(this.holder.fragment).currentSong.k((SongEntity) this.songRef.element);
        HomeFragment.getNowPlayingViewModel(this.holder.fragment).songs.k((List) this.songsRef.element);
        return Unit.INSTANCE;
    }
}
