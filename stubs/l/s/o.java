package l.s;

import android.content.Context;
import android.os.Looper;

import java.util.List;
import java.util.Map;

/**
 * Stand-in for androidx Room's RoomDatabase under its shortened name; real Room is not served
 * under these names. a asserts the thread, g/l/h begin, mark and end a transaction (ending a
 * successful one makes the tracker e_4 query again), i(db) starts tracking. The builder o.a opens
 * the database at once, so its layout is checked when it is built.
 */
public abstract class o {
    public List<b> h;
    public volatile l.u.a.b a_4;
    public final n_2 e_4;
    private boolean allowMainThreadQueries;
    private final ThreadLocal<Boolean> written = new ThreadLocal<>();

    public o() {
        e_4 = c();
    }

    public abstract l.u.a.c d(g config);

    public abstract n_2 c();

    public abstract Map<Class<?>, List<Class<?>>> e();

    public void a() {
        if (!allowMainThreadQueries && Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    public void g() {
        // RoomDatabase checks the thread before beginning a transaction; this does not.
        a_4.database.beginTransaction();
    }

    public void l() {
        a_4.database.setTransactionSuccessful();
        written.set(true);
    }

    public void h() {
        a_4.database.endTransaction();
        if (!a_4.database.inTransaction() && written.get() != null) {
            written.remove();
            // Every active query reruns at once on this thread, whereas Room refreshes
            // asynchronously on its own executor.
            e_4.refresh();
        }
    }

    public void i(l.u.a.b db) {
        // Writes reach the tracker through h(), so the open database needs no triggers.
    }

    /** Builder: c() allows main-thread queries, b() builds and opens the database. */
    public static class a {
        private final Context context;
        private final Class<?> klass;
        private final String name;
        private boolean allowMainThreadQueries;

        public a(Context context, Class<?> klass, String name) {
            this.context = context;
            this.klass = klass;
            this.name = name;
        }

        public a c() {
            allowMainThreadQueries = true;
            return this;
        }

        public o b() {
            o database;
            try {
                database = (o) Class.forName(klass.getName() + "_Impl", true, klass.getClassLoader()).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot find implementation for " + klass.getName(), e);
            }
            database.allowMainThreadQueries = allowMainThreadQueries;
            database.d(new g(context, name, l.u.a.c::new)).getWritableDatabase();
            return database;
        }
    }

    /** Callback: a(db) runs each time the database opens. */
    public abstract static class b {
        public void a(l.u.a.b db) {
        }
    }
}
