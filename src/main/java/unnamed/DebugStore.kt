/*
 * Reads the two settings from SharedPreferences once, at construction, into StateFlows; setting a
 * flow's value writes nothing back to the preferences here.
 */
package unnamed

import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow

/** The diagnostics settings: whether reports hide personal data and whether they carry audio. */
class DebugStore(@JvmField val settingsStore: TaggedHolder) {
    /**
     * When a key is absent the default applies: redact_pii true, include_audio false.
     * settingsStore.value must be a SharedPreferences, or construction throws ClassCastException.
     */
    @JvmField
    val redactPiiFlow = MutableStateFlow((settingsStore.value as SharedPreferences).getBoolean("redact_pii", true))

    @JvmField
    val includeAudioFlow = MutableStateFlow((settingsStore.value as SharedPreferences).getBoolean("include_audio", false))

    val prefs: TaggedHolder get() = settingsStore
    val redactPii: MutableStateFlow<Boolean> get() = redactPiiFlow
    val includeAudio: MutableStateFlow<Boolean> get() = includeAudioFlow
}
