/*
 * Reads one boolean setting from prefs at construction and keeps it in a state flow that set
 * updates.
 */
package unnamed

import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow

/** One on/off setting (audio capture, NLU learning), kept under [key] and published in [enabled]. */
class FeatureSwitch(@JvmField val prefs: TaggedHolder, private val key: String, default: Boolean) {
    @JvmField
    val enabled = MutableStateFlow((prefs.value as SharedPreferences).getBoolean(key, default))

    /** Stores the setting and publishes it. */
    fun set(value: Boolean) {
        // The value is written through prefs before it is published, so a collector that reacts to
        // the new value finds it already written.
        prefs.putBoolean(key, value)
        enabled.value = value
    }
}
