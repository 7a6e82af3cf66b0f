/*
 * Starts the phone's clock app through the standard AlarmClock intents, and reports whether an
 * activity was started.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.provider.AlarmClock

/** The phone's clock app, for alarms that ring on the phone. */
class PhoneAlarmClock(private val context: Context) {
    /**
     * EXTRA_SKIP_UI asks the clock app to set the alarm without showing its screen.
     */
    fun set(hour: Int, minute: Int, label: String): Boolean =
        start(
            Intent(AlarmClock.ACTION_SET_ALARM)
                .putExtra(AlarmClock.EXTRA_HOUR, hour)
                .putExtra(AlarmClock.EXTRA_MINUTES, minute)
                .putExtra(AlarmClock.EXTRA_MESSAGE, label)
                .putExtra(AlarmClock.EXTRA_SKIP_UI, true),
        )

    /**
     * The time search mode picks the alarm to dismiss by hour and minute.
     */
    fun dismiss(hour: Int, minute: Int): Boolean =
        start(
            Intent(AlarmClock.ACTION_DISMISS_ALARM)
                .putExtra(AlarmClock.EXTRA_ALARM_SEARCH_MODE, AlarmClock.ALARM_SEARCH_MODE_TIME)
                .putExtra(AlarmClock.EXTRA_HOUR, hour)
                .putExtra(AlarmClock.EXTRA_MINUTES, minute)
                .putExtra(AlarmClock.EXTRA_SKIP_UI, true),
        )

    private fun start(intent: Intent): Boolean {
        // NEW_TASK is required when starting an activity from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Returns false without trying when no installed app handles the intent.
        if (intent.resolveActivity(context.packageManager) == null) return false
        // A thrown exception gives false. True means only that the start call returned, not that
        // the alarm changed.
        return runCatching { context.startActivity(intent) }.isSuccess
    }
}
