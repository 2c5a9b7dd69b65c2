package l.u.a;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Stand-in for androidx SupportSQLiteOpenHelper under its shortened name; real Room is not served
 * under these names. It is the framework's SQLiteOpenHelper handing create, upgrade and open to
 * the configuration's callback (c.a); c.b is the configuration, and Factory what the database
 * configuration's field a holds.
 */
public class c extends SQLiteOpenHelper {
    private final a callback;

    public c(b configuration) {
        super(configuration.context, configuration.name, null, configuration.callback.version);
        this.callback = configuration.callback;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate(new l.u.a.b(db));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onUpgrade(new l.u.a.b(db), oldVersion, newVersion);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        callback.onOpen(new l.u.a.b(db));
    }

    public abstract static class a {
        public final int version;

        public a(int version) {
            this.version = version;
        }

        public abstract void onCreate(l.u.a.b db);

        public abstract void onUpgrade(l.u.a.b db, int oldVersion, int newVersion);

        public abstract void onOpen(l.u.a.b db);
    }

    public static class b {
        public final Context context;
        public final String name;
        public final a callback;

        /**
         * useNoBackupDirectory is ignored: the file is always opened by name through
         * SQLiteOpenHelper.
         */
        public b(Context context, String name, a callback, boolean useNoBackupDirectory) {
            this.context = context;
            this.name = name;
            this.callback = callback;
        }
    }

    public interface Factory {
        c a(b configuration);
    }
}
