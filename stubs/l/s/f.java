package l.s;

import android.os.CancellationSignal;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Stand-in for androidx Room's CoroutinesRoom under its shortened name; real Room is not served
 * under these names. a and b run the DAO's body at once and return its result, which a suspend
 * call may do instead of suspending.
 */
public final class f {

    public static <R> Object a(o db, boolean inTransaction, CancellationSignal signal, Callable<R> callable, Continuation<? super R> continuation) {
        return b(db, inTransaction, callable, continuation);
    }

    /**
     * Runs the callable on the caller's thread and ignores inTransaction, whereas CoroutinesRoom
     * switches to Room's executor.
     */
    public static <R> Object b(o db, boolean inTransaction, Callable<R> callable, Continuation<? super R> continuation) {
        try {
            return callable.call();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
