/*
 * invoke reads the slots of a ClassificationResult and returns the reply text, so every missing or
 * bad input ends in a question or message rather than an exception. The PebbleStateProvider
 * constructor fixes kind to REMINDER, the Int one passes its kind through, and both drop the
 * service and transport. intent and key derive from kind alone, so they always agree with the
 * branch invoke takes.
 */
package unnamed

import com.beldazo.wristotle.service.PebbleListenerService

/**
 * The reminder intents. Built with the nag-count setting it sets a reminder (Reminder); built with
 * a kind, 0 cancels the reminder "target" matches best (TextMatcher), else the latest (Cancel), and 1 moves it to
 * the spoken time (Reschedule). The service and the watch link of the service's forms aren't needed: the reply
 * goes back through the service.
 */
class PromptHandler private constructor(
    private val kind: Int,
    private val reminders: ReminderController,
    private val attempts: PebbleStateProvider?,
) : Intent2 {
    constructor(
        service: PebbleListenerService,
        transport: PebbleTransport,
        reminders: ReminderController,
        attempts: PebbleStateProvider,
    ) : this(REMINDER, reminders, attempts)

    /**
     * Through this constructor attempts is null, so kind must not be 2 here; any kind besides 0
     * and 2 acts as reschedule.
     */
    constructor(service: PebbleListenerService, transport: PebbleTransport, reminders: ReminderController, kind: Int) :
        this(kind, reminders, null)

    override val intent: Intent3
        get() = when (kind) {
            REMINDER -> Intent3.Reminder
            0 -> Intent3.Cancel
            else -> Intent3.Reschedule
        }

    override val key: String
        get() = when (kind) {
            REMINDER -> "reminder"
            0 -> "cancel"
            else -> "reschedule"
        }

    override suspend operator fun invoke(e: ClassificationResult): Any? {
        val time = e.slots["time"] as? Timestamp
        if (kind == REMINDER) {
            // A missing, non-String or blank title becomes "" and is asked for before the time is
            // checked.
            val title = (e.slots["title"] as? String)?.trim().orEmpty()
            if (title.isEmpty()) return "What should I remind you about?"
            if (time == null) return "When should I remind you?"
            val at = time.toEpochMillisClamped()
            // A time equal to now also counts as passed.
            if (at <= System.currentTimeMillis()) return "That time has already passed"
            // attempts is called for each reminder, so the current nag-count setting applies; its
            // result must be a Number.
            reminders.add(title, at, (attempts!!.invoke() as Number).toInt())
            return "Reminder set ${ReminderFormatter.formatTime(time)}: $title"
        }
        val target = (e.slots["target"] as? String)?.trim().orEmpty()
        // With no target it is the latest reminder, as the confirm prompt names it.
        val record = if (target.isEmpty()) {
            reminders.upcoming().firstOrNull() ?: return "No upcoming reminders"
        } else {
            // A copy of upcoming() is matched; no match ends with a reply naming the target.
            TextMatcher.findBestMatch(target, ArrayList(reminders.upcoming()), System.currentTimeMillis())
                ?: return "No reminder matches $target"
        }
        // Cancel needs no time, so it returns before the time slot is checked.
        if (kind == 0) {
            reminders.cancel(record)
            return "Cancelled: ${record.text}"
        }
        // For a reschedule, a missing reminder is reported before a missing time.
        if (time == null) return "When should it be?"
        val at = time.toEpochMillisClamped()
        if (at <= System.currentTimeMillis()) return "That time has already passed"
        reminders.reschedule(record, at)
        return "Moved ${record.text} to ${ReminderFormatter.formatTime(time)}"
    }

    private companion object {
        const val REMINDER = 2
    }
}
