package unnamed

import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * "Speak on watch": whether replies are read aloud through the watch speaker, and for which
 * intents (keys of [IntentOptions]). Off, with nothing chosen, until the user turns it on.
 */
class WatchSpeakState(private val prefs: SharedPreferences) {
    private val enabledState = MutableStateFlow(prefs.getBoolean("enabled", false))
    private val intentsState = MutableStateFlow(prefs.getStringSet("intents", emptySet()).orEmpty().toSet())

    val enabled: StateFlow<Boolean> = enabledState
    val spokenIntents: StateFlow<Set<String>> = intentsState

    fun setEnabled(enabled: Boolean) {
        prefs.edit().putBoolean("enabled", enabled).apply()
        enabledState.value = enabled
    }

    fun setSpokenIntents(keys: Set<String>) {
        prefs.edit().putStringSet("intents", keys).apply()
        intentsState.value = keys
    }

    /** Adds [key] to the spoken intents of [current], or takes it out when it is there. */
    fun toggleIntent(key: String, current: Set<String>) {
        setSpokenIntents(if (key in current) current - key else current + key)
    }

    fun speakAll() = setSpokenIntents(IntentOptions.INTENTS.flatMap { group -> group.items.map { it.first as String } }.toSet())

    fun speakNone() = setSpokenIntents(emptySet())
}
