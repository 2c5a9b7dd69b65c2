/*
 * Sets the now-playing view model to the "All Songs" title and a song list read from a
 * Ref.ObjectRef, then picks one song from that same list at random as the current song. The cell
 * is read twice in one run, once for the list and once for the random pick, so both reads see the
 * same list unless something replaces the cell between them.
 */
package app.fragments.coroutines;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.random.Random;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.ralvalin.Sangeetmusic.fragments.HomeFragment$refreshDatabases$7", f = "HomeFragment.kt", l = {}, m = "invokeSuspend")
public final class RefreshSongsUpdate extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public CoroutineScope scope;
    public final HomeFragment fragment;
    public final Ref.ObjectRef songsRef;

    public RefreshSongsUpdate(HomeFragment homeFragment, Ref.ObjectRef songsRef, Continuation completion) {
        super(2, completion);
        this.fragment = homeFragment;
        this.songsRef = songsRef;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Continuation checkedCompletion = completion;
        Intrinsics.checkParameterIsNotNull(checkedCompletion, "completion");
        RefreshSongsUpdate refreshSongsUpdate = new RefreshSongsUpdate(this.fragment, this.songsRef, checkedCompletion);
        // Each copy keeps the same fragment and the same songsRef; only scope and the completion
        // differ.
        refreshSongsUpdate.scope = (CoroutineScope) value;
        return (Continuation) refreshSongsUpdate;
    }

    @Override
    public final Object invoke(CoroutineScope receiver, Continuation<? super Unit> continuation) {
        return ((RefreshSongsUpdate) (Object) create(receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        e.c.b.c.a.X($result);
        HomeFragment.getNowPlayingViewModel(this.fragment).title.k("All Songs");
        // The list is set before the random pick, so songs already holds it when currentSong
        // changes.
        HomeFragment.getNowPlayingViewModel(this.fragment).songs.k((List) this.songsRef.element);
        // Random.Default picks uniformly, so with three songs each has a one-in-three chance. An
        // empty list makes random throw NoSuchElementException after the title and the songs have
        // already been set.
        HomeFragment.getNowPlayingViewModel(this.fragment).currentSong.k((app.songs.db.SongEntity) CollectionsKt.random((List) this.songsRef.element, Random.Default));
        return Unit.INSTANCE;
    }
}
