/*
 * Serves two voice intents from one class. The constructor fixes a kind, and the kind decides the
 * intent, the key and the branch invoke runs. Each branch returns the reply text.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.provider.AlarmClock
import com.beldazo.wristotle.service.PebbleListenerService

/**
 * Two intents of the service: built with the service alone it lists the upcoming reminders
 * (ListReminders); built with the watch link and the "timer on watch" setting it starts a timer of
 * the spoken length, on the watch when the setting is on, else in the phone's clock app (Timer).
 */
class StringFormat private constructor(
    private val kind: Int,
    private val service: PebbleListenerService,
    private val transport: PebbleTransport?,
    private val timerOnWatch: PebbleStateProvider?,
) : Intent2 {
    /**
     * Kind 0 leaves the watch link and the setting null; only the kind-1 path dereferences them.
     */
    constructor(service: PebbleListenerService) : this(0, service, null, null)

    constructor(service: PebbleListenerService, transport: PebbleTransport, timerOnWatch: PebbleStateProvider) :
        this(1, service, transport, timerOnWatch)

    override val intent: Intent3
        get() = if (kind == 0) Intent3.ListReminders else Intent3.Timer

    override val key: String
        get() = if (kind == 0) "list_reminders" else "timer"

    override suspend operator fun invoke(e: ClassificationResult): Any? {
        if (kind == 0) {
            // now is read once for the whole list. A pin with no time counts as Long.MAX_VALUE, so
            // it passes the filter and sorts last.
            val now = System.currentTimeMillis()
            // The reminder pins: a Context, as the reminders store them (a ContextWrapper opens the contact aliases).
            val pins = PinAliasStore(service as Context).loadPins()
                .filter { (it.scheduledAt ?: Long.MAX_VALUE) >= now }
                .sortedBy { it.scheduledAt ?: Long.MAX_VALUE }
            if (pins.isEmpty()) return "No upcoming reminders"
            val lines = pins.take(5).joinToString("\n") { pin -> ActionDispatcher(23).invoke(pin) as String }
            // With 7 upcoming pins the reply is "7 reminders:" followed by the first five lines; a
            // single pin gives its line alone.
            return if (pins.size == 1) lines else "${pins.size} reminders:\n$lines"
        }
        val seconds = e.slots["seconds"] as? Int
        // A missing, non-Int, zero or negative seconds slot makes the reply ask for the length
        // again.
        if (seconds == null || seconds <= 0) return "For how long?"
        val label = length(seconds)
        // A null setting counts as off, so the phone path runs.
        if (timerOnWatch!!.invoke() == true) {
            // The watch takes the end time in epoch seconds and the label.
            val sent = requestAndVerify(transport!!, System.currentTimeMillis() / 1000 + seconds, "Timer")
            // The end time is now plus the length: 90 s from epoch second 1,000,000 gives
            // 1,000,090.
            return if (sent) "Timer set for $label on the watch" else "Couldn't reach the watch"
        }
        // NEW_TASK lets a service start an activity, and SKIP_UI asks the clock app to start the
        // timer without showing itself.
        val timer = Intent(AlarmClock.ACTION_SET_TIMER)
            .putExtra(AlarmClock.EXTRA_LENGTH, seconds)
            .putExtra(AlarmClock.EXTRA_SKIP_UI, true)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Checking first avoids the ActivityNotFoundException that startActivity would throw.
        if (timer.resolveActivity(service.packageManager) == null) return "No timer app on the phone"
        service.startActivity(timer)
        return "Timer set for $label"
    }

    /** 90 gives "1m 30s", 120 "2m", 45 "45s". */
    private fun length(seconds: Int): String {
        val minutes = seconds / 60
        val rest = seconds % 60
        // 3600 gives "60m", because there is no hours unit.
        return if (minutes > 0 && rest > 0) "${minutes}m ${rest}s" else if (minutes > 0) "${minutes}m" else "${rest}s"
    }
}
