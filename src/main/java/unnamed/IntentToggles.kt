/*
 * Keeps per-handler on/off flags in SharedPreferences, one boolean per handler key.
 */
package unnamed

import android.content.SharedPreferences

/** Which intent handlers are turned on, by handler key; every handler is on until turned off. */
class IntentToggles(private val prefs: SharedPreferences) {
    fun isEnabled(key: String): Boolean = prefs.getBoolean(key, true)

    fun setEnabled(key: String, enabled: Boolean) {
        // apply() writes to disk in the background, but isEnabled sees the new value at once.
        prefs.edit().putBoolean(key, enabled).apply()
    }
}
