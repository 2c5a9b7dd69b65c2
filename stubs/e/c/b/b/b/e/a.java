package e.c.b.b.b.e;

/** Stand-in for a Play-services precondition helper under its shortened name: a checks a string is not empty. */
public final class a {

    public static String a(String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }
}
