/*
 * Keeps the disabled card keys both in SharedPreferences and in a StateFlow. The flow starts from
 * the stored set, and every change writes to both, so observers and storage agree.
 */
package unnamed

import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The watch cards turned off, by card key. */
class CardSettingsStore(@JvmField val settings: TaggedHolder) : OptionSelector, SetStore {
    private val prefs get() = settings.value as SharedPreferences
    /**
     * A missing stored set falls back to SetStore.DEFAULTS. orEmpty covers a null result, and
     * toSet copies the set, so the flow does not hold the preferences' own set.
     */
    private val disabledState = MutableStateFlow(prefs.getStringSet("disabled", SetStore.DEFAULTS).orEmpty().toSet())

    val disabled: StateFlow<Set<String>> = disabledState

    fun setDisabled(keys: Set<String>) {
        prefs.edit().putStringSet("disabled", keys).apply()
        disabledState.value = keys
    }

    override fun update(keys: Set<String>) = setDisabled(keys)

    /** Turns the card option [key] on (takes it out of the disabled set) or off. */
    override fun setEnabled(key: String, enabled: Boolean) {
        // Enabling removes the key and disabling adds it, and the whole new set is then written.
        // For example, with {weather} disabled, disabling timer gives {weather, timer}.
        setDisabled(if (enabled) disabled.value - key else disabled.value + key)
    }
}
