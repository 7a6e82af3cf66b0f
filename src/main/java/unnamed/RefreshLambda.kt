package unnamed

import android.content.ContentValues
import android.provider.CalendarContract
import androidx.core.content.PermissionChecker
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.TimeZone

/**
 * The calendar intents: kind 0 reads the events of the asked day, today by default (Calendar);
 * kind 1 adds a one-hour event with the spoken title and attendee at the spoken time to the chosen
 * calendar (Schedule).
 */
class RefreshLambda(private val calendar: ContentCaptureHolder, private val kind: Int) : Intent2 {
    override val intent: Intent3
        get() = if (kind == 0) Intent3.Calendar else Intent3.Schedule

    override val key: String
        get() = if (kind == 0) "calendar" else "schedule"

    override suspend operator fun invoke(e: ClassificationResult): Any? {
        val context = calendar.context
        val time = e.slots["time"] as? Timestamp
        if (kind == 0) {
            if (PermissionChecker.checkSelfPermission(context, "android.permission.READ_CALENDAR") != 0) {
                return "Calendar permission not granted"
            }
            val zone = ZoneId.systemDefault()
            val day = if (time != null) time.instant.atZone(zone).toLocalDate() else LocalDate.now(zone)
            val start = day.atStartOfDay(zone).toInstant().toEpochMilli()
            val events = calendar.meetingsFrom(start)
            if (events.isEmpty()) return "Nothing on your calendar"
            val clock = DateTimeFormatter.ofPattern("h:mm a", Locale.US)
            val lines = events.take(5).joinToString("\n") {
                val at = if (it.allDay) "All day" else java.time.Instant.ofEpochMilli(it.begin).atZone(zone).format(clock)
                "$at ${it.title}"
            }
            return if (events.size == 1) lines else "${events.size} events:\n$lines"
        }
        if (PermissionChecker.checkSelfPermission(context, "android.permission.WRITE_CALENDAR") != 0) {
            return "Calendar permission not granted"
        }
        if (time == null) return "When should it be?"
        val title = TextHelpers.join(e.slots["title"] as? String, e.slots["attendee"] as? String).takeIf { it != "-" } ?: "Event"
        val calendarId = calendar.targetCalendar() ?: return "Choose a calendar in Settings first"
        val begin = time.toEpochMillisClamped()
        val values = ContentValues().apply {
            put(CalendarContract.Events.CALENDAR_ID, calendarId)
            put(CalendarContract.Events.TITLE, title)
            put(CalendarContract.Events.DTSTART, begin)
            put(CalendarContract.Events.DTEND, begin + 60 * 60 * 1000L)
            put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
        }
        context.contentResolver.insert(CalendarContract.Events.CONTENT_URI, values) ?: return "Couldn't add the event"
        return "Scheduled ${ReminderFormatter.formatTime(time)}: $title"
    }
}
