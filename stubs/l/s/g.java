package l.s;

import android.content.Context;

/**
 * Stand-in for androidx Room's DatabaseConfiguration under its shortened name; real Room is not
 * served under these names. a is the open-helper factory, b the context, c the file name.
 */
public class g {
    public final l.u.a.c.Factory a;
    public final Context b;
    public final String c;

    public g(Context context, String name, l.u.a.c.Factory factory) {
        this.a = factory;
        this.b = context;
        this.c = name;
    }
}
