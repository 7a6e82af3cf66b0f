package unnamed

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class TextMatcherTest {
    /** Spoken words match a reminder's words, a spoken clock time ("3pm") the time it is due. */
    @Test
    fun wordsOrSpokenTimePickTheReminder() {
        val now = System.currentTimeMillis()
        val dueAt = now - 3_600_000L
        val hour = Instant.ofEpochMilli(dueAt).atZone(ZoneId.systemDefault()).hour
        val spokenTime = "${(hour + 11) % 12 + 1} ${if (hour < 12) "am" else "pm"}"
        val reminders = arrayListOf(
            NotificationRecord("dentist", "Call the dentist", dueAt, false, 0),
            NotificationRecord("milk", "Buy some milk", null, false, 0),
        )

        assertEquals("milk", TextMatcher.findBestMatch("buy  milk", reminders, now)?.pinId)
        assertEquals("dentist", TextMatcher.findBestMatch(spokenTime, reminders, now)?.pinId)
    }

    /** A spoken hour is that hour, not one that ends in it ("1 pm" is not 11 pm), and "pm" alone names no time. */
    @Test
    fun spokenHourPicksOnlyThatHour() {
        val tomorrow = LocalDate.now().plusDays(1)
        fun at(hour: Int) = tomorrow.atTime(hour, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        val reminders = arrayListOf(
            NotificationRecord("late", "Call the dentist", at(23), false, 0),
            NotificationRecord("lunch", "Buy some milk", at(13), false, 0),
        )

        assertEquals("lunch", TextMatcher.findBestMatch("1 pm", reminders, System.currentTimeMillis())?.pinId)
        assertNull(TextMatcher.findBestMatch("pm", reminders, System.currentTimeMillis()))
    }
}
