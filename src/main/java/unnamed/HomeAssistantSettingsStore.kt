/*
 * Loads every setting from SharedPreferences into a StateFlow at construction; on each change it
 * writes the preference first and then publishes the value. Triggers are stored as raw text and
 * published as a parsed list. URL and token are trimmed, and a save is skipped when the value has
 * not changed.
 */
package unnamed

import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The Home Assistant phrases (custom triggers, one a line or comma-separated) that send a query to Home Assistant. */
class HomeAssistantSettingsStore(private val prefs: SharedPreferences) {
    /**
     * settings.value is cast to SharedPreferences, so a holder with any other value throws
     * ClassCastException.
     */
    constructor(settings: TaggedHolder, codec: CodecConfig) : this(settings.value as SharedPreferences)

    private val entries = MutableStateFlow(lines(prefs.getString("custom_triggers", "")))

    @JvmField
    val entriesFlow: StateFlow<List<String>> = entries

    fun getEntries(): List<String> = entries.value

    @JvmField
    val baseUrl = MutableStateFlow(prefs.getString("base_url", "").orEmpty())

    @JvmField
    val language = MutableStateFlow(prefs.getString("language", "en").orEmpty())

    @JvmField
    val token = MutableStateFlow(prefs.getString("token", "").orEmpty())

    /** Stores a text setting under [key] and publishes it in [state], when it changed. */
    fun save(key: String, value: String, state: MutableStateFlow<String>) {
        // Skips an equal value: the flow would drop it anyway, but the preference would still be
        // written.
        if (state.value == value) return
        // apply updates the in-memory preferences at once and writes to disk in the background.
        prefs.edit().putString(key, value).apply()
        state.value = value
    }

    @JvmField
    val responseTimeoutSec = MutableStateFlow(prefs.getInt("response_timeout_sec", 10))

    /**
     * Unlike save, this writes even when nothing changed, and it accepts any int.
     */
    fun setResponseTimeoutSec(seconds: Int) {
        prefs.edit().putInt("response_timeout_sec", seconds).apply()
        responseTimeoutSec.value = seconds
    }

    fun setCustomTriggers(text: String) {
        prefs.edit().putString("custom_triggers", text).apply()
        entries.value = lines(text)
    }

    // The settings screen's names for the same settings.

    @JvmField
    val triggers: StateFlow<List<String>> = entriesFlow

    @JvmField
    val timeoutSeconds: StateFlow<Int> = responseTimeoutSec

    fun setBaseUrl(url: String) {
        // The URL is trimmed before save compares it, so the same URL with added spaces writes
        // nothing.
        save("base_url", url.trim(), baseUrl)
    }

    fun setToken(token: String) {
        save("token", token.trim(), this.token)
    }

    private companion object {
        /** The triggers in the settings' text: split at lines and commas, lowercased, once each. */
        @Suppress("UNCHECKED_CAST")
        fun lines(text: String?): List<String> = PhraseIndexBuilder.parseWordList(text.orEmpty()) as List<String>
    }
}
