/*
 * Sets reminders by voice and checks that the list, move and cancel intents find them. It then
 * drives the nag cycle through Robolectric's AlarmManager and NotificationManager shadows: it
 * fires the scheduled alarm, sends the Stop action, and replays a boot broadcast. The main looper
 * is idled after each broadcast so its receiver has run before the checks.
 */
package com.beldazo.wristotle

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import com.beldazo.wristotle.service.promptController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInWatch

/** Reminders set by voice are what the list, move and cancel intents find; the nags fire, stop and survive a boot. */
@RunWith(RobolectricTestRunner::class)
class ReminderTest {
    private val app = RuntimeEnvironment.getApplication() as WristotleApplication
    /**
     * The alarm shadow's scheduled list counts the alarms each reminder leaves pending.
     */
    private val alarmManager = app.getSystemService(AlarmManager::class.java)!!
    private val alarms = shadowOf(alarmManager)
    private val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))

    /** The watch with two reminders set by voice. */
    private fun watchWithReminders(): StandInWatch = watchWithModel().also {
        // The reminders are set in this order, so call mom is the latest one, which a move without
        // a name takes.
        it.say("remind me to water the plants in 10 minutes")
        it.say("remind me to call mom in 2 hours")
    }

    @Test
    fun remindersSetByVoiceAreListed() {
        val watch = watchWithReminders()
        val list = watch.say("list my reminders")
        assertTrue(list, list.startsWith("{10012=\"2 reminders:\n• water the plants — ") && "\n• call mom — " in list)
    }

    @Test
    fun movingWithNoNameMovesTheLatestReminder() {
        val watch = watchWithReminders()
        val moved = watch.say("move my reminder to tomorrow at 9 am")
        assertTrue(moved, moved.startsWith("{10012=\"Moved call mom to "))
        val list = watch.say("list my reminders")
        // The moved reminder now shows a date with 9:00 AM and still ends the list, marked
        // persistent.
        assertTrue(list, Regex("\n• call mom — \\w+ \\d+ at 9:00 AM \\(persistent\\)\"}$").containsMatchIn(list))
    }

    @Test
    fun aReminderCancelledByNameIsGone() {
        val watch = watchWithReminders()
        assertEquals("{10012=\"Cancelled: call mom\"}", watch.say("cancel the reminder to call mom"))
        assertTrue(watch.say("list my reminders").startsWith("{10012=\"• water the plants — "))
        // Cancelling also removes that reminder's alarm: of the two scheduled, one is left.
        assertEquals(1, alarms.scheduledAlarms.size)
    }

    /** The spoken name need not be the reminder's text: its words are matched ("watering" for "water"). */
    @Test
    fun aReminderIsCancelledByItsWords() {
        val watch = watchWithReminders()
        assertEquals("{10012=\"Cancelled: water the plants\"}", watch.say("cancel the reminder about watering plants"))
    }

    @Test
    fun aDueReminderNagsWithStopUntilStopped() {
        // Due in a minute with 3 nags; firing the single alarm makes it due at once, without
        // waiting.
        app.promptController.add("take my pills", System.currentTimeMillis() + 60_000, 3)
        alarms.fireAlarm(alarms.scheduledAlarms.single())
        // Idling runs the broadcast the fired alarm delivered, which posts the nag.
        shadowOf(Looper.getMainLooper()).idle()
        val nag = notifications.allNotifications.single()
        assertEquals("take my pills", nag.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        // Of 3 nags, this is the first, so 2 more remain.
        assertEquals("Persistent reminder · 2 more nags after this", nag.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // A new alarm is scheduled for the next nag.
        assertEquals(1, alarms.scheduledAlarms.size)

        // The Stop action's pending intent is sent as a user's tap would send it; the
        // notification, the alarm and the stored reminder must then all be gone.
        nag.actions.single { it.title == "Stop" }.actionIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, notifications.size())
        assertEquals(0, alarms.scheduledAlarms.size)
        assertEquals(0, app.promptController.upcoming().size)
    }

    @Test
    fun bootRearmsThePendingReminders() {
        val at = System.currentTimeMillis() + 3_600_000
        app.promptController.add("stretch", at, 3)
        // Every alarm is cancelled, as a reboot would clear them, while the reminder stays stored.
        alarms.scheduledAlarms.forEach { alarmManager.cancel(it.operation!!) }

        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        shadowOf(Looper.getMainLooper()).idle()
        // The boot broadcast schedules the reminder again at its original time, to the
        // millisecond.
        assertEquals(listOf(at), alarms.scheduledAlarms.map { it.triggerAtMs })
    }
}
