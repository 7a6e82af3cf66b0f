/*
 * Plays the alarm sound and posts an ongoing notification whose Stop action broadcasts to
 * FindPhoneReceiver. stopFindPhone then stops the sound and cancels that notification. The single
 * ringtone field is the state both methods share, and stopFindPhone does its work on the main
 * looper.
 */
package unnamed

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.Ringtone
import android.media.RingtoneManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import com.beldazo.wristotle.R
import com.beldazo.wristotle.findphone.FindPhoneReceiver

/**
 * Find-phone: rings the alarm sound until the user taps Stop on the notification, which
 * FindPhoneReceiver hands back to [stopFindPhone]. Runs on [handler] (the main thread).
 */
object FindPhoneNotifier {
    private const val CHANNEL = "find_phone"
    private const val NOTIFICATION_ID = 10001

    @JvmField
    val handler = Handler(Looper.getMainLooper())

    private var ringtone: Ringtone? = null

    @JvmStatic
    fun ring(context: Context) {
        // Stops any ring still playing before a new one starts, so repeated calls leave only one
        // ringtone held.
        ringtone?.stop()
        // Falls back to the system default alarm when the user's alarm setting gives null.
        val uri = RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_ALARM)
            ?: RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)
        // If getRingtone returns null, nothing plays, but the notification still goes out.
        ringtone = RingtoneManager.getRingtone(context, uri)?.apply {
            audioAttributes = AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ALARM).build()
            // Looping needs API 28; below that the alarm plays once.
            if (Build.VERSION.SDK_INT >= 28) isLooping = true
            play()
        }
        val manager = (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        manager.createNotificationChannel(
            NotificationChannel(CHANNEL, context.getString(R.string.find_phone_channel), NotificationManager.IMPORTANCE_HIGH),
        )
        // Request code 0 with FLAG_UPDATE_CURRENT makes repeated rings reuse one pending intent.
        val stop = PendingIntent.getBroadcast(
            context,
            0,
            Intent(context, FindPhoneReceiver::class.java).setAction("com.beldazo.wristotle.FIND_PHONE_STOP"),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
        val notification = Notification.Builder(context, CHANNEL)
            .setSmallIcon(android.R.drawable.ic_lock_idle_alarm)
            .setContentTitle(context.getString(R.string.find_phone_title))
            .setOngoing(true)
            .addAction(Notification.Action.Builder(null, context.getString(R.string.find_phone_stop), stop).build())
            .build()
        // The fixed ID replaces any earlier find-phone notification and is the one stopFindPhone
        // cancels.
        manager.notify(NOTIFICATION_ID, notification)
    }

    @JvmStatic
    fun stopFindPhone(context: Context) {
        handler.post {
            ringtone?.stop()
            ringtone = null
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(NOTIFICATION_ID)
        }
    }
}
