package e.c.b.b.b.f;

import android.util.Log;

/**
 * Stand-in for a Play-services logging and check helper under its shortened name: e logs an error
 * with its cause, g checks a string is not empty.
 */
public final class d {

    public static void e(String message, Throwable cause) {
        Log.e("Ads", message, cause);
    }

    public static String g(String value) {
        return e.c.b.b.b.e.a.a(value);
    }
}
