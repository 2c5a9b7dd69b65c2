/*
 * Task that checks the view model's isPlaying value after a database refresh and passes TRUE to
 * refreshed only when that value is Boolean.FALSE. g does the check. e builds a fresh instance
 * with the given scope and runs its g, while b builds one without running it.
 */
package app.player.listeners;

import android.util.Log;

import com.ralvalin.Sangeetmusic.activity.MainActivity;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
* Refresh Database > Check isPaused
*/
@DebugMetadata(c = "com.ralvalin.Sangeetmusic.activity.MainActivity$refreshDatabases$6", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class RefreshPauseCheck extends n.h.j.a.h implements n.j.a.c<CoroutineScope, n.h.d<? super Object>, Object> {
    public CoroutineScope scope;

    public final MainActivity activity;

    public RefreshPauseCheck(MainActivity activity, n.h.d completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final n.h.d<n.f> b(Object value, n.h.d<?> completion) {
        RefreshPauseCheck task = new RefreshPauseCheck(activity, completion);
        task.scope = (CoroutineScope) value;
        return (n.h.d<n.f>) (n.h.d) task;
    }

    @Override
    public final Object e(Object p1, Object p2) {
        n.h.d completion = (n.h.d) p2;
        RefreshPauseCheck task = new RefreshPauseCheck(activity, completion);
        task.scope = (CoroutineScope) p1;
        return task.g(n.f.a);
    }

    @Override
    public final Object g(Object o) {
        e.c.b.c.a.X(o);
        Object result;
        // Intrinsics.areEqual is null-safe, so a null isPlaying takes the else branch just as TRUE
        // does, and refreshed is left alone.
        if (Intrinsics.areEqual(MainActivity.getViewModel(activity).isPlaying.d(), Boolean.FALSE)) {
            Log.i("Refresh", "song was paused already");
            MainActivity.getViewModel(activity).refreshed.k(Boolean.TRUE);
            result = n.f.a;
        } else {
            int logResult = Log.i("Refresh", "song was played already");
            // This branch returns the boxed int from Log.i instead of n.f.a, which the n.h.d<?
            // super Object> type parameter allows.
            result = new Integer(logResult);
        }
        return result;
    }
}
