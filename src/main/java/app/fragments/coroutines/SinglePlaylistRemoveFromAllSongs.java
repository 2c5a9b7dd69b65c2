/*
 * A coroutine body that calls toggleFavorite with the captured songId on the fragment's
 * AllSongsViewModel and then returns Unit. The id is passed through unchanged. There is no
 * suspension point, so the toggle finishes within the single invokeSuspend call that invoke makes.
 */
package app.fragments.coroutines;

import app.ui.factory.player.AllSongsViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.ralvalin.Sangeetmusic.fragments.SinglePlaylistFragment$onViewCreated$2$2", f = "SinglePlaylistFragment.kt", l = {}, m = "invokeSuspend")
public final class SinglePlaylistRemoveFromAllSongs extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public CoroutineScope scope;
    public final SinglePlaylistHolder holder;
    public final int songId;

    public SinglePlaylistRemoveFromAllSongs(SinglePlaylistHolder holder, int songId, Continuation completion) {
        super(2, completion);
        this.holder = holder;
        this.songId = songId;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Continuation checkedCompletion = completion;
        Intrinsics.checkParameterIsNotNull(checkedCompletion, "completion");
        // Each run gets its own instance, but holder is shared, so every copy acts on the same
        // fragment's view model.
        SinglePlaylistRemoveFromAllSongs singlePlaylistRemoveFromAllSongs = new SinglePlaylistRemoveFromAllSongs(this.holder, this.songId, checkedCompletion);
        singlePlaylistRemoveFromAllSongs.scope = (CoroutineScope) value;
        return (Continuation) singlePlaylistRemoveFromAllSongs;
    }

    @Override
    public final Object invoke(CoroutineScope receiver, Continuation<? super Unit> continuation) {
        return ((SinglePlaylistRemoveFromAllSongs) (Object) create(receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        e.c.b.c.a.X($result);
        AllSongsViewModel allSongsViewModel = this.holder.fragment.mAllSongsViewModel;
        // mAllSongsViewModel is a lateinit field; if this body runs before it is assigned, the
        // lateinit exception is thrown and no favourite is toggled.
        if (allSongsViewModel != null) {
            // The toggle is the only effect of this body; the id is not checked against any list
            // here.
            allSongsViewModel.toggleFavorite(this.songId);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mAllSongsViewModel");
        throw null;
    }
}
