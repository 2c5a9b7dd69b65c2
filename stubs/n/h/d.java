package n.h;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** Stand-in for kotlin.coroutines.Continuation under its shortened name; d() is getContext. */
public interface d<T> extends Continuation<T> {

    default CoroutineContext d() {
        return getContext();
    }

    /** Lets a coroutine of kotlinx.coroutines be handed to the shortened coroutine bodies. */
    static <T> d<T> of(Continuation<T> continuation) {
        if (continuation instanceof d) {
            return (d<T>) continuation;
        }
        return new d<T>() {
            public CoroutineContext getContext() {
                return continuation.getContext();
            }

            public void resumeWith(Object result) {
                continuation.resumeWith(result);
            }
        };
    }
}
