/*
 * Mirrors four stored connection settings as observable MutableState values read once from
 * SharedPreferences at construction: mode, HTTP base URL, API key and model name. Each setter
 * skips both writing and updating when the value is unchanged, so setting the same value twice
 * causes no storage write. Otherwise it calls TaggedHolder.saveString first and then updates the
 * state.
 */
package unnamed;

import android.content.SharedPreferences;

public final class PreferencesSettings {
    public final TaggedHolder settings;
    public final MutableState modeState;
    public final MutableState mode;
    public final MutableState baseUrlState;
    public final MutableState baseUrl;
    public final MutableState apiKeyState;
    public final MutableState apiKey;
    public final MutableState modelState;
    public final MutableState model;

    public PreferencesSettings(TaggedHolder settings) {
        this.settings = settings;
        String string = ((SharedPreferences) settings.preferences).getString("mode", "");
        // A null from the preferences is treated like an empty string.
        if (string == null) {
            string = "";
        }
        // LOCAL_ONLY is the fallback for a missing, empty or unrecognized stored name.
        ConnectionMode connectionMode = ConnectionMode.LOCAL_ONLY;
        if (string.length() != 0) {
            Object parsed;
            // Enum.valueOf throws for a name that matches no constant. The failure is captured as
            // a ThrowableResult instead of leaving the constructor.
            try {
                parsed = ConnectionMode.valueOf(string);
            } catch (Throwable e) {
                parsed = new ThrowableResult(e);
            }
            // an unknown stored name keeps LOCAL_ONLY
            if (!(parsed instanceof ThrowableResult)) {
                connectionMode = (ConnectionMode) parsed;
            }
        }
        this.modeState = StringUtil.stateOf(connectionMode);
        // mode points at the very same state object as modeState, and the baseUrl, apiKey and
        // model pairs below do the same.
        this.mode = this.modeState;
        String string2 = ((SharedPreferences) this.settings.preferences).getString("http_base_url", "");
        this.baseUrlState = StringUtil.stateOf(string2 == null ? "" : string2);
        this.baseUrl = this.baseUrlState;
        String string3 = ((SharedPreferences) this.settings.preferences).getString("http_api_key", "");
        this.apiKeyState = StringUtil.stateOf(string3 == null ? "" : string3);
        this.apiKey = this.apiKeyState;
        String string4 = ((SharedPreferences) this.settings.preferences).getString("http_model", "");
        this.modelState = StringUtil.stateOf(string4 == null ? "" : string4);
        this.model = this.modelState;
    }

    public final void setMode(ConnectionMode value) {
        MutableState mutableState = this.modeState;
        // Enum constants are compared by identity, so setting the current mode again writes
        // nothing.
        if (mutableState.getValue() == value) {
            return;
        }
        // Stores the constant's name, which the constructor parses back with valueOf. For example,
        // LOCAL_ONLY is saved as the string LOCAL_ONLY.
        this.settings.saveString("mode", value.name());
        mutableState.updateState(null, value);
    }

    /**
     * Shared setter for the string settings: it takes the preference key and the state that
     * mirrors it, such as http_base_url with baseUrlState.
     */
    public final void saveIfChanged(String key, String value, MutableState mutableState) {
        // Values that StringUtil.areEqual finds equal leave both storage and state untouched.
        if (StringUtil.areEqual(mutableState.getValue(), value)) {
            return;
        }
        // The save call is made before the state changes, so observers are notified only after the
        // write has been requested.
        this.settings.saveString(key, value);
        mutableState.updateState(null, value);
    }
}
