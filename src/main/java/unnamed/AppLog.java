// shared: the app's logcat log and R8-outlined string concatenations
package unnamed;

import android.util.Log;

/**
 * Static wrappers over android.util.Log, plus plain string joins. e and error do the same thing:
 * both log the throwable's stack trace with the message.
 */
public final class AppLog {
    private AppLog() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void w(String tag, String message) {
        Log.w(tag, message);
    }

    public static void e(String tag, String message, Throwable t) {
        Log.e(tag, message, t);
    }

    public static void error(String tag, String message, Throwable t) {
        Log.e(tag, message, t);
    }

    public static String concatTwo(String a, String b) {
        return a + b;
    }

    /**
     * Joins in argument order. A null argument appears as the text "null".
     */
    public static String concatFour(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    public static String concatFive(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }
}
