package n.o;

import kotlin.text.StringsKt;

/** Stand-in for kotlin.text.StringsKt under its shortened name: a is compareTo(a, b, ignoreCase). */
public final class d {

    public static int a(String first, String second, boolean ignoreCase) {
        return StringsKt.compareTo(first, second, ignoreCase);
    }
}
