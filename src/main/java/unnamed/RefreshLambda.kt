/*
 * Handles two calendar intents chosen by kind, and exposes the matching intent and key. invoke
 * reads the time slot and then checks the needed permission. Kind 0 summarises the events from the
 * start of a day. Kind 1 builds a title and inserts a one-hour event on the IO dispatcher, mapping
 * NoCalendar and CalendarFailed to messages. Every outcome, including refusals, comes back as a
 * user-facing string.
 */
package unnamed

import androidx.core.content.PermissionChecker
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The calendar intents: kind 0 reads the events of the asked day, today by default (Calendar);
 * kind 1 adds a one-hour event with the spoken title and attendee at the spoken time (Schedule), through
 * CalendarEventLambda: to the chosen calendar if it takes events, else the primary or first writable one.
 */
class RefreshLambda(private val calendar: ContentCaptureHolder, private val kind: Int) : Intent2 {
    /**
     * Any kind other than 0 is treated as Schedule, both here and in key and invoke.
     */
    override val intent: Intent3
        get() = if (kind == 0) Intent3.Calendar else Intent3.Schedule

    override val key: String
        get() = if (kind == 0) "calendar" else "schedule"

    override suspend operator fun invoke(e: ClassificationResult): Any? {
        val context = calendar.context
        val time = e.slots["time"] as? Timestamp
        if (kind == 0) {
            // Only 0, which is PERMISSION_GRANTED, passes. Denials, including app-op denials, are
            // all reported as not granted.
            if (PermissionChecker.checkSelfPermission(context, "android.permission.READ_CALENDAR") != 0) {
                return "Calendar permission not granted"
            }
            val zone = ZoneId.systemDefault()
            // The time slot only picks the day: its clock part is dropped, and the range starts at
            // local midnight in the system zone.
            val day = if (time != null) time.instant.atZone(zone).toLocalDate() else LocalDate.now(zone)
            val start = day.atStartOfDay(zone).toInstant().toEpochMilli()
            val events = calendar.meetingsFrom(start)
            if (events.isEmpty()) return "Nothing on your calendar"
            val clock = DateTimeFormatter.ofPattern("h:mm a", Locale.US)
            // Only the first five events are listed, but the header counts all of them: 7 events
            // give "7 events:" followed by five lines.
            val lines = events.take(5).joinToString("\n") {
                // All-day events show "All day". Others format their begin time, for example "9:05
                // AM", in the system zone with the US locale, so the AM or PM marker is in
                // English.
                val at = if (it.allDay) "All day" else java.time.Instant.ofEpochMilli(it.begin).atZone(zone).format(clock)
                "$at ${it.title}"
            }
            // A single event is returned as its bare line, with no count header.
            return if (events.size == 1) lines else "${events.size} events:\n$lines"
        }
        if (PermissionChecker.checkSelfPermission(context, "android.permission.WRITE_CALENDAR") != 0) {
            return "Calendar permission not granted"
        }
        // Permission is checked before the time, so a missing time without permission reports the
        // permission message.
        if (time == null) return "When should it be?"
        // When join yields "-", takeIf turns it into null and the title falls back to "Event".
        val title = TextHelpers.join(e.slots["title"] as? String, e.slots["attendee"] as? String).takeIf { it != "-" } ?: "Event"
        val begin = time.toEpochMillisClamped()
        // The lambda calls targetCalendar only when CalendarHelper invokes the supplier, not when
        // the helper is built.
        val insert = CalendarEventLambda(CalendarHelper(context, IdSupplier { calendar.targetCalendar() }), begin, 60, title)
        // The insert runs on Dispatchers.IO. Any result other than the two failure objects counts
        // as success.
        when (withContext(Dispatchers.IO) { insert(null) }) {
            NoCalendar -> return "No calendar to add the event to"
            CalendarFailed -> return "Couldn't add the event"
            else -> {}
        }
        return "Scheduled ${ReminderFormatter.formatTime(time)}: $title"
    }
}
