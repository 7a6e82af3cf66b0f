package com.beldazo.wristotle.handlers.persistent;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import java.util.ArrayList;

import unnamed.NotificationRecord;
import unnamed.PinAliasStore;
import unnamed.StringUtil;

/**
 * Re-arms individually-scheduled persistent reminder alarms after a device reboot.
 *
 * Android clears all AlarmManager alarms on reboot. This receiver reads every
 * NotificationRecord with persistent=true and remaining>0 from PinAliasStore,
 * and schedules its fire alarm at its scheduledAt timestamp, but never earlier
 * than 30 s after the broadcast (the broadcast time is used when scheduledAt is null).
 *
 * When exact alarms are not permitted (Android 12+), an inexact alarm is used instead.
 */
public final class PersistentReminderBootReceiver
	extends BroadcastReceiver
{

	@Override
	public final void onReceive(final Context context, final Intent intent)
	{
		// Any other broadcast is ignored, so re-arming happens only once per boot.
		if(!StringUtil.isEqual(intent.getAction(), "android.intent.action.BOOT_COMPLETED")) { return; }
		final Context ctx = context.getApplicationContext();
		final AlarmManager alarmManager = ctx.getSystemService(AlarmManager.class);
		final NotificationManager notificationManager = ctx.getSystemService(NotificationManager.class);
		final PinAliasStore pinAliasStore = new PinAliasStore(ctx);
		final long rebootMs = System.currentTimeMillis();
		final ArrayList allPins = pinAliasStore.loadPins();
		final ArrayList<NotificationRecord> persistentPins = new ArrayList<>();
		for (final Object item : allPins) {
			final NotificationRecord it = (NotificationRecord)item;
			if (it.persistent && it.remaining > 0) {
				persistentPins.add(it);
			}
		}
		for (final NotificationRecord record : persistentPins) {
			final Long scheduledAt = record.scheduledAt;
			final long calendarAtMs = (scheduledAt != null) ? scheduledAt.longValue() : rebootMs;
			// Past-due reminders are pushed to 30 s after the broadcast instead of firing at once.
			// For example, scheduledAt ten minutes before reboot fires at rebootMs + 30000.
			final long triggerAtMs = Math.max(calendarAtMs, rebootMs + 30000L);
			final String pinId = record.pinId;
			final Intent alarmIntent = new Intent(ctx, PersistentReminderReceiver.class);
			alarmIntent.setAction("com.beldazo.wristotle.PERSISTENT_REMINDER_FIRE");
			alarmIntent.putExtra("pin_id", pinId);
			// The request code and the FIRE action must match what PersistentReminderReceiver
			// uses, so STOP can find and cancel this alarm.
			final int requestCode = pinId.hashCode();
			// 201326592 is FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE, so an existing matching
			// PendingIntent is reused with these extras.
			final PendingIntent pendingIntent = PendingIntent.getBroadcast(ctx, requestCode, alarmIntent, 201326592);
			if (pendingIntent == null) {
				continue;
			}
			// Without exact-alarm permission, setExactAndAllowWhileIdle would throw, so the
			// reminder may fire late rather than not at all.
			if (Build.VERSION.SDK_INT >= 31 && !alarmManager.canScheduleExactAlarms()) {
				Log.w("PersistentReminder", "exact alarm not permitted — falling back to inexact for " + pinId);
				// Type 0 is RTC_WAKEUP, so triggerAtMs is wall-clock time and the alarm wakes the
				// device.
				alarmManager.setAndAllowWhileIdle(0, triggerAtMs, pendingIntent);
			}
			else {
				alarmManager.setExactAndAllowWhileIdle(0, triggerAtMs, pendingIntent);
			}
		}
		Log.d("PersistentReminder", "restoreAll: re-armed " + persistentPins.size() + " persistent record(s)");
	}

}
