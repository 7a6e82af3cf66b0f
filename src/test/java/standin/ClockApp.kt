// Stand-in for the phone's clock app, the host of Android's AlarmClock intents (set a timer, set and dismiss
// an alarm), which Robolectric's phone doesn't have: an activity registered for those intents in
// Robolectric's package manager, so the app's own resolve-and-start path runs. Robolectric only records
// the activities started; `received` takes the clock intents at the head of that record. It lives with the
// tests, not in stubs/, because it works through Robolectric's shadows.
package standin

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.provider.AlarmClock
import org.robolectric.Shadows

class ClockApp(private val app: Application) {
    /**
     * Used both for the filters registered in init and to decide which started activities received
     * takes.
     */
    private val actions = listOf(AlarmClock.ACTION_SET_TIMER, AlarmClock.ACTION_SET_ALARM, AlarmClock.ACTION_DISMISS_ALARM)

    init {
        val component = ComponentName("standin.clock", "standin.clock.ClockActivity")
        val packageManager = Shadows.shadowOf(app.packageManager)
        packageManager.addActivityIfNotPresent(component)
        for (action in actions) {
            // CATEGORY_DEFAULT is added because Android resolves an implicit startActivity only to
            // filters that include it. Without it the app's clock intents would find no activity.
            packageManager.addIntentFilterForActivity(
                component,
                IntentFilter(action).apply { addCategory(Intent.CATEGORY_DEFAULT) },
            )
        }
    }

    /** The clock intents started since the last call, each as "SET_TIMER length=300 skip_ui=true". */
    fun received(): List<String> {
        val shadow = Shadows.shadowOf(app)
        val taken = ArrayList<String>()
        // Stops at the first started activity that isn't a clock intent, or at the end of the
        // record, where a null action is not in actions. Anything after that is left in the
        // record.
        while (shadow.peekNextStartedActivity()?.action in actions) {
            val intent = shadow.nextStartedActivity
            val extras = intent.extras
            // Keys are sorted before lowercasing. For example,
            // android.intent.extra.alarm.LENGTH=300 and android.intent.extra.alarm.SKIP_UI=true
            // become "length=300 skip_ui=true".
            val shown = extras?.keySet()?.sorted()?.joinToString(" ") {
                it.removePrefix("android.intent.extra.alarm.").lowercase() + "=" + extras.get(it)
            }
            // An intent without extras gives the action alone, e.g. "DISMISS_ALARM".
            taken.add(intent.action!!.removePrefix("android.intent.action.") + if (shown.isNullOrEmpty()) "" else " $shown")
        }
        return taken
    }
}
