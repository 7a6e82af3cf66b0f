// shared: R8-outlined helpers
package unnamed;

import android.util.Log;

public final class Utils {
    private Utils() {
    }

    /** Logs the text under the tag. */
    public static void record(String text, String tag) {
        Log.i(tag, text);
    }
}
