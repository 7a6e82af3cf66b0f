package unnamed

import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The watch cards turned off, by card key. */
class CardSettingsStore(@JvmField val settings: TaggedHolder) {
    private val prefs get() = settings.value as SharedPreferences
    private val disabledState = MutableStateFlow(prefs.getStringSet("disabled", emptySet()).orEmpty().toSet())

    val disabled: StateFlow<Set<String>> = disabledState

    fun setDisabled(keys: Set<String>) {
        prefs.edit().putStringSet("disabled", keys).apply()
        disabledState.value = keys
    }
}
