/*
 * A boolean preference stored under timer_on_watch, false when unset; the holder's value must be
 * SharedPreferences or the cast throws.
 */
package unnamed

import android.content.SharedPreferences

/** Whether timers run on the watch instead of the phone's clock app. */
class TimerSettingsStore(settings: TaggedHolder) :
    TogglePreference(settings.value as SharedPreferences, "timer_on_watch", false) {
    fun setTimerOnWatch(enabled: Boolean) {
        set(enabled)
    }
}
