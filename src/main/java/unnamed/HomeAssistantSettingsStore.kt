package unnamed

import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The Home Assistant phrases (custom triggers, one a line) that send a query to Home Assistant. */
class HomeAssistantSettingsStore(private val prefs: SharedPreferences) {
    private val entries = MutableStateFlow(lines(prefs.getString("custom_triggers", "")))

    @JvmField
    val entriesFlow: StateFlow<List<String>> = entries

    fun setCustomTriggers(text: String) {
        prefs.edit().putString("custom_triggers", text).apply()
        entries.value = lines(text)
    }

    private companion object {
        fun lines(text: String?): List<String> =
            text.orEmpty().lines().map { it.trim() }.filter { it.isNotEmpty() }
    }
}
