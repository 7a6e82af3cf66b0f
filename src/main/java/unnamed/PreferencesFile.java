package unnamed;

import android.content.Context;

/** A SharedPreferences file of the app, as the settings stores take it. */
public class PreferencesFile extends TaggedHolder {
    public PreferencesFile(Context context, String name) {
        super(context, name);
    }
}
