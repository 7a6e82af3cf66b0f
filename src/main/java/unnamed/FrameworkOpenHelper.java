/*
 * Holds the inputs for opening a framework database helper. Context, name and callback are fixed,
 * while the write-ahead-logging flag starts false and can be changed.
 */
package unnamed;

import android.content.Context;

/** What the framework open helper is made from: context, file name, callback and the WAL flag. */
public class FrameworkOpenHelper {
    public final Context context;
    public final String name;
    public final OpenCallback callback;
    public boolean writeAheadLoggingEnabled;

    public FrameworkOpenHelper(Context context, String name, OpenCallback callback) {
        this.context = context;
        this.name = name;
        this.callback = callback;
    }
}
