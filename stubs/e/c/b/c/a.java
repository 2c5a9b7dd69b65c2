package e.c.b.c;

import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Stand-in for the coroutine entry points under their shortened names, handing on to kotlin and
 * kotlinx.coroutines: X is ResultKt.throwOnFailure, O runBlocking and C launch. A block is either a
 * Kotlin suspend lambda or one of the shortened n.j.a.c bodies.
 */
public final class a {

    public static void X(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object O(CoroutineContext context, Object block, int mask, Object marker) {
        try {
            return BuildersKt.runBlocking(context != null ? context : EmptyCoroutineContext.INSTANCE, body(block));
        } catch (InterruptedException e) {
            // An interruption becomes an IllegalStateException here, whereas runBlocking itself
            // throws InterruptedException to its caller.
            throw new IllegalStateException(e);
        }
    }

    public static Object C(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Object block, int mask, Object marker) {
        return BuildersKt.launch(scope, context != null ? context : EmptyCoroutineContext.INSTANCE,
                start != null ? start : CoroutineStart.DEFAULT, body(block));
    }

    private static Function2 body(Object block) {
        if (block instanceof n.j.a.c) {
            return (scope, continuation) -> ((n.j.a.c) block).e(scope, n.h.d.of((kotlin.coroutines.Continuation) continuation));
        }
        return (Function2) block;
    }
}
