/*
 * Mirrors one Boolean preference in a StateFlow. The flow starts from the stored value, or the
 * default when none is stored, and set writes the preference before publishing.
 */
package unnamed

import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** One on/off setting, kept in its preferences file and read as a flow. */
open class TogglePreference(private val prefs: SharedPreferences, private val key: String, default: Boolean) {
    private val state = MutableStateFlow(prefs.getBoolean(key, default))

    @JvmField
    val toggleFlow: StateFlow<Boolean> = state

    fun set(value: Boolean) {
        // apply updates the in-memory preferences at once and writes the file in the background.
        prefs.edit().putBoolean(key, value).apply()
        state.value = value
    }
}
