/*
 * Persists the disabled section keys under disabled_sections and mirrors them in a state flow.
 * Each change writes prefs before it publishes.
 */
package unnamed

import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The morning-brief settings: the sections (by key) left out of the brief. */
class MorningBriefSettingsStore(private val prefs: SharedPreferences) {
    constructor(settings: TaggedHolder) : this(settings.value as SharedPreferences)

    /**
     * toSet copies the stored set, and a missing key reads as empty.
     */
    private val disabled = MutableStateFlow(prefs.getStringSet("disabled_sections", emptySet()).orEmpty().toSet())

    val disabledKeys: StateFlow<Set<String>> = disabled

    fun setSectionEnabled(key: String, enabled: Boolean) {
        // Disabling weather when the set is {news} gives {news, weather}; enabling an absent key
        // rewrites the same set.
        val next = if (enabled) disabled.value - key else disabled.value + key
        prefs.edit().putStringSet("disabled_sections", next).apply()
        disabled.value = next
    }
}

/** The name the morning brief gives its settings. */
typealias DismissedPrefs = MorningBriefSettingsStore
