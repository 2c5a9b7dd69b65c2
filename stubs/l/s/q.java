package l.s;

import android.database.sqlite.SQLiteProgram;

/**
 * Stand-in for androidx Room's RoomSQLiteQuery under its shortened name; real Room is not served
 * under these names. e makes a query with argCount arguments, m binds a long; nothing is pooled,
 * so f has nothing to give back.
 */
public final class q {
    public final String sql;
    private final Long[] args;

    private q(String sql, int argCount) {
        this.sql = sql;
        this.args = new Long[argCount];
    }

    public static q e(String sql, int argCount) {
        return new q(sql, argCount);
    }

    public void m(int index, long value) {
        args[index - 1] = value;
    }

    public void f() {
    }

    /**
     * Only longs and nulls are bound, whereas RoomSQLiteQuery also binds strings, doubles and
     * blobs.
     */
    public void bindTo(SQLiteProgram program) {
        for (int index = 0; index < args.length; index++) {
            if (args[index] == null) {
                program.bindNull(index + 1);
            } else {
                program.bindLong(index + 1, args[index]);
            }
        }
    }
}
