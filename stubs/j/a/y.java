package j.a;

import kotlinx.coroutines.CoroutineScope;

/** Stand-in for kotlinx.coroutines.CoroutineScope under its shortened name. */
public interface y extends CoroutineScope {

    static y of(CoroutineScope scope) {
        return scope instanceof y ? (y) scope : scope::getCoroutineContext;
    }
}
