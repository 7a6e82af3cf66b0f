/*
 * Mirrors one long preference in a state flow: the flow starts from the stored value or the
 * default, and set writes the preference and then updates the flow.
 */
package unnamed

import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** One whole-number setting, kept in its preferences file and read as a flow. */
open class LongPreference(private val prefs: SharedPreferences, private val key: String, default: Long) {
    private val state = MutableStateFlow(prefs.getLong(key, default))

    @JvmField
    val longFlow: StateFlow<Long> = state

    fun set(value: Long) {
        // apply writes to disk asynchronously, while the flow changes at once.
        prefs.edit().putLong(key, value).apply()
        state.value = value
    }
}
