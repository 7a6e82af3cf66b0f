/*
 * Gives the notification-log feature an on/off switch, stored under "enabled" and off by default.
 * The switch is an EnabledPreference, which keeps the stored value and a StateFlow in step.
 */
package unnamed

import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The notification-log settings: whether posted notifications are logged for the message counts. */
class NotificationLogSettingsStore(prefs: SharedPreferences) {
    constructor(settings: TaggedHolder) : this(settings.value as SharedPreferences)

    @JvmField
    val featurePreference = EnabledPreference(prefs, "enabled", false)
}

/** A feature's on/off switch, kept in its preferences file and read as a flow. */
class EnabledPreference(@JvmField val prefs: SharedPreferences, private val key: String, default: Boolean) {
    @JvmField
    val state = MutableStateFlow(prefs.getBoolean(key, default))

    @JvmField
    val enabledFlow: StateFlow<Boolean> = state

    /**
     * Writes with apply, which does not wait for the disk, and sets the flow at once, so
     * collectors see the new value straight away.
     */
    fun setEnabled(value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
        state.value = value
    }
}
