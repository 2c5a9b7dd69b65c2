package n.h.j.a;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under its shortened name: b is create,
 * e (from n.j.a.c) is invoke and g is invokeSuspend. The bodies never suspend, so resuming runs g.
 */
public abstract class h implements n.h.d {
    public final n.h.d completion;

    public h(int arity, n.h.d completion) {
        this.completion = completion;
    }

    public abstract n.h.d<n.f> b(Object value, n.h.d<?> completion);

    public abstract Object g(Object result);

    @Override
    public CoroutineContext getContext() {
        return completion != null ? completion.getContext() : EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void resumeWith(Object result) {
        // The result of g is dropped and completion is never resumed, whereas SuspendLambda passes
        // the result on to completion.
        g(result);
    }
}
