/*
 * Checks that TextMatcher.findBestMatch picks a reminder by its words, despite a doubled space,
 * and by a spoken twelve-hour clock time matching the hour it was due.
 */
package unnamed

import java.time.Instant
import java.time.ZoneId
import org.junit.Assert.assertEquals
import org.junit.Test

class TextMatcherTest {
    /** Spoken words match a reminder's words, a spoken clock time ("3pm") the time it is due. */
    @Test
    fun wordsOrSpokenTimePickTheReminder() {
        val now = System.currentTimeMillis()
        // Due an hour before now, so the spoken time names a past hour.
        val dueAt = now - 3_600_000L
        val hour = Instant.ofEpochMilli(dueAt).atZone(ZoneId.systemDefault()).hour
        // Twelve-hour form: hour 15 gives (26 % 12) + 1 = 3, "3 pm". Hour 0 gives "12 am" and hour
        // 12 gives "12 pm".
        val spokenTime = "${(hour + 11) % 12 + 1} ${if (hour < 12) "am" else "pm"}"
        val reminders = arrayListOf(
            NotificationRecord("dentist", "Call the dentist", dueAt, false, 0),
            NotificationRecord("milk", "Buy some milk", null, false, 0),
        )

        assertEquals("milk", TextMatcher.findBestMatch("buy  milk", reminders, now)?.pinId)
        assertEquals("dentist", TextMatcher.findBestMatch(spokenTime, reminders, now)?.pinId)
    }
}
