/*
 * Static helpers, mostly for building strings and log text: concatenation, StringBuilder appends
 * of view, parser and fragment details, a float formula, and wrappers that pass arguments to d and
 * e.c.b.b.b.e.a.
 */
package app.util;

import android.os.RemoteException;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import e.c.b.b.b.f.d;
import e.c.b.b.e.a.f6;

import org.xmlpull.v1.XmlPullParser;

public class CommonUtils {

    /**
     * The result is (start − stop) × amount + init. For example, 10, 4, 0.5 and 1 give 4.
     */
    public static float lerp(float start, float stop, float amount, float init) {
        return (start - stop) * amount + init;
    }

    /**
     * String.valueOf turns null into the text "null", so addLength(null, 2) returns 6.
     */
    public static int addLength(String string, int initial) {
        return String.valueOf(string).length() + initial;
    }

    /**
     * The message and cause go only to d.e. The returned RemoteException is built with neither.
     */
    public static RemoteException createRemoteException(String message, Throwable cause) {
        d.e(message, cause);
        RemoteException remoteException = new RemoteException();
        return remoteException;
    }

    public static String appendViewInfo(RecyclerView recyclerView, StringBuilder stringBuilder) {
        stringBuilder.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter() + ", layout:" + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext());
        String result = stringBuilder.toString();
        return result;
    }

    public static String concat(String string1, String string2) {
        return string1 + string2;
    }

    /**
     * target is used only through getClass(), which throws NullPointerException when target is
     * null.
     */
    public static void validateParams(f6 target, String string1, String string2) {
        target.getClass();
        e.c.b.b.b.e.a.a(string1);
        d.g(string2);
    }

    public static String concat3(String string1, String string2, String string3) {
        return string1 + string2 + string3;
    }

    public static String appendParserPosition(XmlPullParser xmlPullParser, StringBuilder stringBuilder, String string) {
        stringBuilder.append(xmlPullParser.getPositionDescription());
        stringBuilder.append(string);
        String result = stringBuilder.toString();
        return result;
    }

    public static StringBuilder newBuilder(String string) {
        return new StringBuilder().append(string);
    }

    /**
     * Appends the fragment's text to whatever the builder already holds, then logs the whole
     * builder at debug level under TAG.
     */
    public static void logFragment(StringBuilder stringBuilder, Fragment fragment, String TAG) {
        stringBuilder.append(fragment);
        Log.d(TAG, stringBuilder.toString());
    }

}
