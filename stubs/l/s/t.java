package l.s;

import java.util.concurrent.atomic.AtomicBoolean;

import l.u.a.f;

/**
 * Stand-in for androidx Room's SharedSQLiteStatement under its shortened name; real Room is not
 * served under these names. a() hands out the held statement c while the lock a_4 is free, and a
 * fresh one while it is taken; d gives the held one back.
 */
public abstract class t {
    public final AtomicBoolean a_4 = new AtomicBoolean(false);
    public volatile f c;
    private final o database;

    public t(o database) {
        this.database = database;
    }

    public abstract String c();

    /**
     * SharedSQLiteStatement checks the thread before acquiring; this does not.
     */
    public f a() {
        if (!a_4.compareAndSet(false, true)) {
            return compile();
        }
        if (c == null) {
            c = compile();
        }
        return c;
    }

    public void d(f statement) {
        if (statement == c) {
            a_4.set(false);
        }
    }

    private f compile() {
        return new f(database.a_4.database.compileStatement(c()));
    }
}
