/*
 * Loads each TTS provider setting from shared preferences into its own MutableStateFlow at
 * construction. Each setter writes the preference before updating the flow, so observers and
 * storage agree.
 */
package unnamed

import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow

/** The custom speech-output (TTS) provider: on/off, mode, HTTP service, and the intents it speaks for. */
class TtsProviderSettingsStore(@JvmField val settings: TaggedHolder) {
    /**
     * Cast on every access, so the holder's value must be a SharedPreferences or this throws.
     */
    private val prefs get() = settings.value as SharedPreferences

    @JvmField
    val enabled = MutableStateFlow(prefs.getBoolean("enabled", false))

    @JvmField
    val mode = MutableStateFlow(
        runCatching { ConnectionMode.valueOf(prefs.getString("mode", "").orEmpty()) }.getOrDefault(ConnectionMode.LOCAL_ONLY),
    )

    @JvmField
    val httpBaseUrl = MutableStateFlow(prefs.getString("http_base_url", "").orEmpty())

    @JvmField
    val httpModel = MutableStateFlow(prefs.getString("http_model", "").orEmpty())

    @JvmField
    val httpVoice = MutableStateFlow(prefs.getString("http_voice", "").orEmpty())

    @JvmField
    val httpApiKey = MutableStateFlow(prefs.getString("http_api_key", "").orEmpty())

    /**
     * toSet copies, so the flow keeps no reference to the set the preferences returned.
     */
    @JvmField
    val intentsEnabled = MutableStateFlow(prefs.getStringSet("intents_enabled", emptySet()).orEmpty().toSet())

    fun setEnabled(value: Boolean) {
        prefs.edit().putBoolean("enabled", value).apply()
        enabled.value = value
    }

    fun setMode(value: ConnectionMode) {
        prefs.edit().putString("mode", value.name).apply()
        mode.value = value
    }

    /** Stores a text setting under [key] and publishes it in [state], when it changed. */
    fun save(key: String, value: String, state: MutableStateFlow<String>) {
        // An equal value skips the write, so unchanged text fields cause no preference edit.
        if (state.value == value) return
        prefs.edit().putString(key, value).apply()
        state.value = value
    }

    fun setIntentsEnabled(ids: Set<String>) {
        prefs.edit().putStringSet("intents_enabled", ids).apply()
        intentsEnabled.value = ids
    }
}
