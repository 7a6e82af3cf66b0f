/*
 * Schedules reminders by pairing a record in PinAliasStore with a wake-up alarm on AlarmManager.
 * add and reschedule both write the record first and then arm an alarm keyed by the pin id, while
 * cancel removes the alarm before the record. Every alarm goes through fireIntent, so one pin id
 * always maps to the same action, component and request code. That lets a later arm replace an
 * earlier alarm and lets cancel find it. The constructor registers the reminder notification
 * channel each time a controller is built.
 */
package unnamed

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import com.beldazo.wristotle.R
import com.beldazo.wristotle.handlers.persistent.PersistentReminderReceiver
import java.util.UUID

/**
 * The phone's reminders: each is a pin in the reminder store and an alarm that fires
 * PersistentReminderReceiver at its time, which then nags the remaining number of times.
 */
class ReminderController(context: Context) {
    /**
     * Keeps the application context rather than the one passed in, so the controller does not hold
     * an activity alive.
     */
    private val context = context.applicationContext
    private val pins = PinAliasStore(this.context)

    init {
        // The channel PersistentReminderReceiver posts its nags on.
        context.getSystemService(NotificationManager::class.java)!!.createNotificationChannel(
            NotificationChannel(
                "persistent_reminders",
                context.getString(R.string.persistent_reminders_channel),
                NotificationManager.IMPORTANCE_HIGH,
            ),
        )
    }

    @Suppress("UNCHECKED_CAST")
    fun upcoming(): List<NotificationRecord> = pins.loadPins() as List<NotificationRecord>

    fun add(text: String, at: Long, attempts: Int): NotificationRecord {
        // attempts below 1 become 1, so a reminder fires at least once; for example, 0 or -3 is
        // stored as 1. The id is a fresh random UUID string.
        val record = NotificationRecord(UUID.randomUUID().toString(), text, at, true, attempts.coerceAtLeast(1))
        pins.addPin(record)
        arm(record.pinId, at)
        return record
    }

    fun cancel(record: NotificationRecord) {
        // A freshly built PendingIntent still matches the armed one, because matching uses action,
        // component and request code, not extras.
        alarmManager().cancel(fireIntent(record.pinId))
        pins.removePin(record.pinId)
    }

    fun reschedule(record: NotificationRecord, at: Long): NotificationRecord {
        // Keeps the pin id, so arm builds a matching PendingIntent and AlarmManager replaces the
        // earlier alarm instead of adding a second one.
        val moved = NotificationRecord(record.pinId, record.text, at, record.persistent, record.remaining)
        pins.addPin(moved)
        arm(moved.pinId, at)
        return moved
    }

    private fun arm(pinId: String, at: Long) {
        val manager = alarmManager()
        val operation = fireIntent(pinId)
        // On API 31 and later without exact-alarm permission, this falls back to an inexact alarm
        // that may still fire in idle. setExactAndAllowWhileIdle would throw SecurityException
        // there.
        if (Build.VERSION.SDK_INT >= 31 && !manager.canScheduleExactAlarms()) {
            manager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, at, operation)
        } else {
            manager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, at, operation)
        }
    }

    private fun alarmManager(): AlarmManager = context.getSystemService(AlarmManager::class.java)!!

    /** The same action, component and request code as the receiver and the boot receiver use. */
    private fun fireIntent(pinId: String): PendingIntent =
        PendingIntent.getBroadcast(
            context,
            pinId.hashCode(),
            Intent(context, PersistentReminderReceiver::class.java)
                .setAction("com.beldazo.wristotle.PERSISTENT_REMINDER_FIRE")
                .putExtra("pin_id", pinId),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
}
