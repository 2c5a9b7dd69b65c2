package l.s;

/**
 * Stand-in for androidx Room's RoomOpenHelper under its shortened name; real Room is not served
 * under these names. A new file gets the delegate's tables (p.a: a create, c onCreate); every open
 * checks them with g and refuses a layout other than the expected one, then runs d onOpen. A
 * version change drops and recreates the tables.
 */
public class p extends l.u.a.c.a {
    private final a delegate;

    /**
     * identityHash and legacyHash are ignored: no room_master_table is written or checked, whereas
     * RoomOpenHelper compares the stored hash on open.
     */
    public p(g configuration, a delegate, String identityHash, String legacyHash) {
        super(delegate.version);
        this.delegate = delegate;
    }

    @Override
    public void onCreate(l.u.a.b db) {
        delegate.a(db);
        delegate.c(db);
    }

    @Override
    public void onUpgrade(l.u.a.b db, int oldVersion, int newVersion) {
        delegate.b(db);
        delegate.a(db);
    }

    @Override
    public void onOpen(l.u.a.b db) {
        b result = delegate.g(db);
        if (!result.isValid) {
            throw new IllegalStateException("Pre-packaged database has an invalid schema: " + result.expectedFoundMsg);
        }
        delegate.d(db);
    }

    /** Delegate: a createAllTables, b dropAllTables, c onCreate, d onOpen, e/f post/pre-migrate, g validate. */
    public abstract static class a {
        public final int version;

        public a(int version) {
            this.version = version;
        }

        public abstract void a(l.u.a.b db);

        public abstract void b(l.u.a.b db);

        public abstract void c(l.u.a.b db);

        public abstract void d(l.u.a.b db);

        public abstract void e(l.u.a.b db);

        public abstract void f(l.u.a.b db);

        public abstract b g(l.u.a.b db);
    }

    /** ValidationResult: whether the layout matched, and if not, both layouts. */
    public static class b {
        public final boolean isValid;
        public final String expectedFoundMsg;

        public b(boolean isValid, String expectedFoundMsg) {
            this.isValid = isValid;
            this.expectedFoundMsg = expectedFoundMsg;
        }
    }
}
