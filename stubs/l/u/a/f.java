package l.u.a;

import android.database.sqlite.SQLiteStatement;

/**
 * Stand-in for androidx SupportSQLiteStatement under its shortened name, over the framework's
 * SQLiteStatement; real Room is not served under these names. m bindLong, l bindString, v
 * bindNull, B executeInsert, p executeUpdateDelete.
 */
public class f {
    private final SQLiteStatement statement;

    public f(SQLiteStatement statement) {
        this.statement = statement;
    }

    public void m(int index, long value) {
        statement.bindLong(index, value);
    }

    public void l(int index, String value) {
        statement.bindString(index, value);
    }

    public void v(int index) {
        statement.bindNull(index);
    }

    public long B() {
        return statement.executeInsert();
    }

    public int p() {
        return statement.executeUpdateDelete();
    }
}
