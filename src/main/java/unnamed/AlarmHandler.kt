/*
 * Handles two voice intents, chosen by the constructor through kind: 0 sets an alarm and 1 cancels
 * one. invoke reads the "time" slot and converts it to a local hour and minute in the system zone.
 * AlarmRepository stores and finds alarms by that hour and minute. A new alarm goes to the phone's
 * clock app or to the watch, as AlarmPreferences.destination says. The alarm is saved only after
 * the phone or watch accepts it.
 */
package unnamed

import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Locale

/**
 * The alarm intents. Built with the watch link it sets an alarm at the spoken time (Alarm): a
 * wake-up on the watch, or the clock app's alarm when alarms go to the phone. Built with the phone
 * clock it cancels the alarm at the spoken time (CancelAlarm).
 */
class AlarmHandler private constructor(
    private val kind: Int,
    private val transport: PebbleTransport?,
    private val alarms: AlarmRepository,
    private val settings: AlarmPreferences,
    private val clock: PhoneAlarmClock,
) : Intent2 {
    /**
     * Set mode; the phone clock is taken from the preferences.
     */
    constructor(transport: PebbleTransport, alarms: AlarmRepository, settings: AlarmPreferences) :
        this(0, transport, alarms, settings, settings.clock)

    /**
     * Cancel mode. It has no transport, which is only dereferenced on the set path.
     */
    constructor(alarms: AlarmRepository, settings: AlarmPreferences, clock: PhoneAlarmClock) :
        this(1, null, alarms, settings, clock)

    override val intent: Intent3
        get() = if (kind == 0) Intent3.Alarm else Intent3.CancelAlarm

    override val key: String
        get() = if (kind == 0) "alarm" else "cancel_alarm"

    override suspend operator fun invoke(e: ClassificationResult): Any? {
        if (kind == 1 && e.slots["time"] !is Timestamp) {
            // "Cancel my alarm" names no time: it is the one alarm set, if only one is.
            val alarm = alarms.loadAlarms().singleOrNull() ?: return "What time?"
            // Turns a 24-hour hour into a 12-hour one: 0 gives 12, 12 gives 12 and 13 gives 1.
            val hour12 = (alarm.hour + 11) % 12 + 1
            // Locale.ROOT keeps the digits ASCII, giving text such as "7:05 AM".
            return cancel(alarm, String.format(Locale.ROOT, "%d:%02d %s", hour12, alarm.minute, if (alarm.hour < 12) "AM" else "PM"))
        }
        val time = e.slots["time"] as? Timestamp ?: return "What time?"
        val zone = ZoneId.systemDefault()
        // Only the local hour and minute are used from here on; the date is dropped.
        val at = Instant.ofEpochMilli(time.toEpochMillisClamped()).atZone(zone)
        val shown = ReminderFormatter.formatTime(time)
        if (kind == 1) {
            // Finds the alarm by its hour and minute, the key that save used.
            return cancel(alarms.find(at.hour, at.minute) ?: return "No alarm at $shown", shown)
        }
        // A missing or blank label becomes "Alarm".
        val label = (e.slots["label"] as? String)?.trim()?.takeIf { it.isNotEmpty() } ?: "Alarm"
        // Any destination other than PHONE takes the watch path below.
        if (settings.destination.value == AlarmPreferences.PHONE) {
            // If the clock app refuses the alarm, nothing is saved.
            if (!clock.set(at.hour, at.minute, label)) return "No alarm app on the phone"
            alarms.save(at.hour, at.minute, label, AlarmPreferences.PHONE, null)
            return "Alarm set for $shown on the phone"
        }
        // The watch takes the next time the clock shows this hour and minute, in epoch seconds.
        var next = ZonedDateTime.now(zone).withHour(at.hour).withMinute(at.minute).withSecond(0).withNano(0)
        // A time today that is now or already past moves to tomorrow. At 08:00, a request for
        // 07:30 rings at 07:30 the next day.
        if (!next.isAfter(ZonedDateTime.now(zone))) next = next.plusDays(1)
        val epoch = next.toEpochSecond()
        // The alarm is saved only when the watch request returned true.
        if (!requestAndVerify(transport!!, epoch, label)) return "Couldn't reach the watch"
        alarms.save(at.hour, at.minute, label, AlarmPreferences.WATCH, epoch)
        return "Alarm set for $shown"
    }

    private suspend fun cancel(alarm: Alarm, shown: String): String {
        // A phone alarm whose dismissal fails keeps its row. A watch alarm only has its saved row
        // removed here.
        if (alarm.destination == AlarmPreferences.PHONE && !clock.dismiss(alarm.hour, alarm.minute)) {
            return "Couldn't cancel the alarm in the clock app"
        }
        alarms.delete(alarm)
        return "Alarm at $shown cancelled"
    }
}
