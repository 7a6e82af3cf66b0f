/*
 * Keeps the alarm destination in SharedPreferences under "default_destination" and mirrors it in a
 * StateFlow for observers. The stored value is read once, at construction. setDestination updates
 * both copies, and apply writes the preferences to disk asynchronously.
 */
package unnamed

import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Where new alarms ring: "WATCH" (a wake-up on the watch, the default) or "PHONE" (the clock app). */
class AlarmPreferences(private val prefs: SharedPreferences, @JvmField val clock: PhoneAlarmClock) {
    constructor(settings: PreferencesFile) : this(settings.value as SharedPreferences, PhoneAlarmClock(settings.context))

    private val destinationState = MutableStateFlow(prefs.getString("default_destination", null) ?: WATCH)

    val destination: StateFlow<String> = destinationState

    /**
     * The value is not checked against WATCH or PHONE, and AlarmHandler treats any value but PHONE
     * as the watch.
     */
    fun setDestination(value: String) {
        prefs.edit().putString("default_destination", value).apply()
        destinationState.value = value
    }

    companion object {
        const val WATCH = "WATCH"
        const val PHONE = "PHONE"
    }
}
