package l.s;

import l.u.a.f;

/**
 * Stand-in for androidx Room's EntityDeletionOrUpdateAdapter under its shortened name; real Room
 * is not served under these names. f(entity) binds it with e, runs the statement and returns the
 * rows changed.
 */
public abstract class i<T> extends t {

    public i(o database) {
        super(database);
    }

    public abstract void e(f statement, T entity);

    public final int f(T entity) {
        f statement = a();
        try {
            e(statement, entity);
            return statement.p();
        } finally {
            d(statement);
        }
    }
}
