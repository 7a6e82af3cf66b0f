/*
 * Keeps a set of disabled section keys in a preferences file and mirrors it in a StateFlow. The
 * flow starts from the stored set, or from an empty set when none is stored, and
 * setDisabledSections updates the file and the flow together.
 */
package unnamed

import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The notification-log sections turned off, by section key. */
class NotifLogSectionPrefs(@JvmField val prefs: TaggedHolder) {
    private val file get() = prefs.value as SharedPreferences
    private val disabled = MutableStateFlow(file.getStringSet("disabled_sections", emptySet()).orEmpty().toSet())

    val disabledSections: StateFlow<Set<String>> = disabled

    fun setDisabledSections(keys: Set<String>) {
        file.edit().putStringSet("disabled_sections", keys).apply()
        disabled.value = keys
    }
}
