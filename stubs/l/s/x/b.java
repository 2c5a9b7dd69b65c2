package l.s.x;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.os.CancellationSignal;

import l.s.o;
import l.s.q;

/**
 * Stand-in for androidx Room's DBUtil under its shortened name; real Room is not served under
 * these names. c runs a query with its bound arguments; a has no FTS triggers to drop here.
 */
public final class b {

    public static void a(l.u.a.b db) {
    }

    /**
     * maybeCopy is ignored, so the live SQLite cursor is always returned, never a copy.
     */
    public static Cursor c(o db, q query, boolean maybeCopy, CancellationSignal signal) {
        return db.a_4.database.rawQueryWithFactory((database, driver, editTable, sqliteQuery) -> {
            query.bindTo(sqliteQuery);
            return new SQLiteCursor(driver, editTable, sqliteQuery);
        }, query.sql, null, null, signal);
    }
}
