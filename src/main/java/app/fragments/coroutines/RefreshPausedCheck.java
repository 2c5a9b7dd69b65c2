/*
 * Reads the isPlaying value of the now-playing view model and, only when it equals false, calls k
 * on refreshed with true. In every other case it only logs. The declared result type is Object
 * because the two branches return different things: Unit after refreshed is set, or the boxed int
 * returned by Log.i.
 */
package app.fragments.coroutines;

import android.util.Log;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.ralvalin.Sangeetmusic.fragments.HomeFragment$refreshDatabases$6", f = "HomeFragment.kt", l = {}, m = "invokeSuspend")
public final class RefreshPausedCheck extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Object>, Object> {
    public CoroutineScope scope;
    public final HomeFragment fragment;

    public RefreshPausedCheck(HomeFragment homeFragment, Continuation completion) {
        super(2, completion);
        this.fragment = homeFragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Continuation checkedCompletion = completion;
        Intrinsics.checkParameterIsNotNull(checkedCompletion, "completion");
        RefreshPausedCheck refreshPausedCheck = new RefreshPausedCheck(this.fragment, checkedCompletion);
        refreshPausedCheck.scope = (CoroutineScope) value;
        return (Continuation) refreshPausedCheck;
    }

    @Override
    public final Object invoke(CoroutineScope receiver, Continuation<? super Object> continuation) {
        return ((RefreshPausedCheck) (Object) create(receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        e.c.b.c.a.X($result);
        // A null isPlaying is not equal to false, so an unknown state takes the "played" branch
        // and refreshed is not touched.
        Object isPlaying = (Boolean) HomeFragment.getNowPlayingViewModel(this.fragment).isPlaying.d();
        if (Intrinsics.areEqual(isPlaying, Boolean.valueOf(false))) {
            Log.i("Refresh", "song was paused already");
            // refreshed is only ever set to true here; this class never resets it to false.
            HomeFragment.getNowPlayingViewModel(this.fragment).refreshed.k(Boolean.valueOf(true));
            return Unit.INSTANCE;
        }
        // Log.i returns the number of bytes written, and that count becomes this coroutine's
        // result instead of Unit.
        int logResult = Log.i("Refresh", "song was played already");
        return new Integer(logResult);
    }
}
