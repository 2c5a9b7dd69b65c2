/*
 * A coroutine body that puts a playlist list, captured when it is built, into the playlists
 * fragment's adapter and redraws it in one step with no suspension. Two guards can throw instead
 * of updating. An unassigned adapter field raises the lateinit exception, and a null list raises a
 * NullPointerException; in both cases the adapter keeps its old playlists.
 */
package app.fragments.coroutines;

import app.ui.adapter.PlaylistAdapter;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.ralvalin.Sangeetmusic.fragments.PlaylistsFragment$onViewCreated$1$1", f = "PlaylistsFragment.kt", l = {}, m = "invokeSuspend")
public final class PlaylistsUpdate extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public CoroutineScope scope;
    public final PlaylistsFragmentHolder holder;
    public final List playlists;

    public PlaylistsUpdate(PlaylistsFragmentHolder holder, List list, Continuation completion) {
        super(2, completion);
        this.holder = holder;
        this.playlists = list;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Continuation checkedCompletion = completion;
        Intrinsics.checkParameterIsNotNull(checkedCompletion, "completion");
        PlaylistsUpdate playlistsUpdate = new PlaylistsUpdate(this.holder, this.playlists, checkedCompletion);
        // scope is recorded on each new copy but is never read by invokeSuspend.
        playlistsUpdate.scope = (CoroutineScope) value;
        return (Continuation) playlistsUpdate;
    }

    @Override
    public final Object invoke(CoroutineScope receiver, Continuation<? super Unit> continuation) {
        return ((PlaylistsUpdate) (Object) create(receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        e.c.b.c.a.X($result);
        PlaylistAdapter playlistAdapter = this.holder.fragment.recylcerViewPlaylistAdapter;
        if (playlistAdapter != null) {
            List list = this.playlists;
            // The adapter is checked first, so when both the adapter and the list are missing, the
            // lateinit exception is the one thrown.
            if (list != null) {
                Intrinsics.checkParameterIsNotNull(list, "mplaylists");
                playlistAdapter.playlists = list;
                playlistAdapter.notifyDataSetChanged();
                return Unit.INSTANCE;
            }
            // throwNpe throws on its own, so the throw null after it is never reached.
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("recylcerViewPlaylistAdapter");
        throw null;
    }
}
