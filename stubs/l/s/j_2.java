package l.s;

import l.u.a.f;

/**
 * Stand-in for androidx Room's EntityInsertionAdapter under its shortened name; real Room is not
 * served under these names. The DAO acquires with a(), binds with e and executes the insert itself.
 */
public abstract class j_2<T> extends t {

    public j_2(o database) {
        super(database);
    }

    public abstract void e(f statement, T entity);
}
