package unnamed

import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The follow-up settings: when on, a reply to one of the listed intents (by enum name) keeps its
 * intent for a short while, so a follow-up query the classifier can't place continues it.
 */
class FollowUpSettings(private val prefs: SharedPreferences) {
    private val enabledState = MutableStateFlow(prefs.getBoolean("enabled", false))
    private val intentsState = MutableStateFlow(prefs.getStringSet("intents", emptySet()).orEmpty().toSet())

    val enabled: StateFlow<Boolean> = enabledState
    val intents: StateFlow<Set<String>> = intentsState

    fun setEnabled(value: Boolean) {
        prefs.edit().putBoolean("enabled", value).apply()
        enabledState.value = value
    }

    fun setIntents(value: Set<String>) {
        prefs.edit().putStringSet("intents", value).apply()
        intentsState.value = value
    }
}
