package unnamed

import java.time.Instant
import java.time.ZoneId

/**
 * The morning brief's item functions, picked by kind: 20 an alarm's hour and 21 its minute (sort
 * keys); 22 an alarm's time; 23 an app's name in the message line; 24 a meeting as its start time
 * (or "all day") and title.
 */
class BriefFormatters<R>(private val kind: Int) : (Any?) -> R {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(item: Any?): R = when (kind) {
        20 -> (item as Alarm).hour
        21 -> (item as Alarm).minute
        22 -> (item as Alarm).let { BriefFormat.formatTime(it.hour, it.minute) }
        23 -> (item as AppMessages).name
        24 -> (item as CalendarEvent).let { (if (it.allDay) "all day" else clockTime(it.begin)) + " " + it.title }
        else -> throw IllegalStateException("BriefFormatters kind $kind")
    } as R

    private fun clockTime(millis: Long): String =
        Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).let { BriefFormat.formatTime(it.hour, it.minute) }
}
