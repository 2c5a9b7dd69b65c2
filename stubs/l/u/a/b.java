package l.u.a;

import android.database.sqlite.SQLiteDatabase;

/**
 * Stand-in for androidx SupportSQLiteDatabase under its shortened name, over the framework's
 * SQLiteDatabase; real Room is not served under these names. k is execSQL; the runtime in l.s
 * reaches the rest through database.
 */
public class b {
    public final SQLiteDatabase database;

    public b(SQLiteDatabase database) {
        this.database = database;
    }

    public void k(String sql) {
        database.execSQL(sql);
    }
}
