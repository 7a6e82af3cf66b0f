/*
 * Passes context and name to TaggedHolder, then keeps its own context.
 */
package unnamed;

import android.content.Context;

/** A SharedPreferences file of the app, as the settings stores take it. */
public class PreferencesFile extends TaggedHolder {
    /** The application context the file belongs to. */
    public final Context context;

    public PreferencesFile(Context context, String name) {
        super(context, name);
        // Only the application context is kept, so an Activity passed in isn't held here; super
        // still got the original context.
        this.context = context.getApplicationContext();
    }
}
