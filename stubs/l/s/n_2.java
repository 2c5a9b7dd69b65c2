package l.s;

import androidx.lifecycle.LiveData;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for androidx Room's InvalidationTracker under its shortened name; real Room is not
 * served under these names. b makes LiveData that runs its query when it becomes active and again
 * after each successful write transaction on the database (refresh), posting the result to the
 * main thread.
 */
public class n_2 {
    private final Set<Tracked<?>> active = ConcurrentHashMap.newKeySet();

    public n_2(o database, Map<String, String> shadowTables, Map<String, Set<String>> viewTables, String... tables) {
    }

    /**
     * tables and inTransaction are ignored, so every active LiveData queries again after any
     * write, whereas Room reruns only those watching a changed table.
     */
    public <T> LiveData<T> b(String[] tables, boolean inTransaction, Callable<T> computeFunction) {
        return new Tracked<>(computeFunction);
    }

    void refresh() {
        for (Tracked<?> liveData : active) {
            liveData.query();
        }
    }

    private final class Tracked<T> extends LiveData<T> {
        private final Callable<T> computeFunction;

        Tracked(Callable<T> computeFunction) {
            this.computeFunction = computeFunction;
        }

        @Override
        protected void onActive() {
            active.add(this);
            query();
        }

        @Override
        protected void onInactive() {
            active.remove(this);
        }

        void query() {
            try {
                postValue(computeFunction.call());
            } catch (Exception e) {
                throw new RuntimeException("Exception while computing database live data.", e);
            }
        }
    }
}
