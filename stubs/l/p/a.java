package l.p;

import android.content.Context;
import android.database.Cursor;

import l.s.o;

/**
 * Stand-in for androidx Room's entry points under their shortened names; real Room is not served
 * under these names. j is Room.databaseBuilder, m CursorUtil.getColumnIndexOrThrow.
 */
public final class a {

    /**
     * Room's builder refuses a blank name; this does not.
     */
    public static o.a j(Context context, Class<?> klass, String name) {
        return new o.a(context, klass, name);
    }

    public static int m(Cursor cursor, String column) {
        return cursor.getColumnIndexOrThrow(column);
    }
}
