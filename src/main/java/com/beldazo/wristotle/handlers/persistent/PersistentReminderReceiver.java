/*
 * Runs a countdown of repeated reminder notifications for one stored pin, using the "pin_id" extra
 * as the only key into PinAliasStore. A FIRE broadcast reads the record, posts a notification,
 * writes the record back with one fewer remaining and, while any remain, arms the next FIRE alarm.
 * A STOP broadcast undoes all three. The pin id's hashCode serves as the notification id and as
 * the request code of every PendingIntent here and in the boot receiver, so STOP can rebuild
 * matching ones to cancel them.
 */
package com.beldazo.wristotle.handlers.persistent;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.graphics.drawable.IconCompat;

import com.beldazo.wristotle.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.ActionInput;
import unnamed.NotificationAction;
import unnamed.NotificationBuilder;
import unnamed.NotificationRecord;
import unnamed.PinAliasStore;
import unnamed.ReminderSettings;
import unnamed.StringConcat;
import unnamed.StringUtil;
import unnamed.TaggedHolder;

/**
 * BroadcastReceiver for persistent reminder per-pin AlarmManager intents.
 *
 * Two actions:
 *
 * PERSISTENT_REMINDER_FIRE - AlarmManager wakes the device when the scheduled
 * time arrives (setExactAndAllowWhileIdle, or setAndAllowWhileIdle when exact
 * alarms are not permitted). This receiver retrieves the pinId from the intent
 * extra, looks up the stored record, posts a fresh high-priority notification,
 * stores the decremented remaining count and re-arms the next one-shot alarm
 * after the configured interval if remaining > 0.
 *
 * PERSISTENT_REMINDER_STOP - User action in the notification "Stop" button.
 * Cancels the AlarmManager alarm and the notification, and clears the stored record.
 */
public final class PersistentReminderReceiver
	extends BroadcastReceiver
{

	@Override
	public final void onReceive(final Context context, final Intent intent)
	{
		// Both actions need the pin id, so a broadcast without it is dropped before the action is
		// even checked.
		final String pinId = intent.getStringExtra("pin_id");
		if(pinId == null) { return; }
		final String action = intent.getAction();
		if(action == null) { return; }
		switch(action)
		{
			case "com.beldazo.wristotle.PERSISTENT_REMINDER_FIRE":
			{
				final PinAliasStore store = new PinAliasStore(context);
				// This is a linear search for the first record whose pinId equals the extra. When
				// the list runs out, next is set to null and the loop breaks before the cast in
				// the condition runs, so a missing pin gives null rather than an exception.
				Iterator iterator = store.loadPins().iterator();
				Object next;
				do
				{
					if(!iterator.hasNext())
					{
						next = null;
						break;
					}
					next = iterator.next();
				}
				while(!StringUtil.isEqual(((NotificationRecord)next).pinId, pinId));
				final NotificationRecord r = (NotificationRecord)next;
				if(r == null)
				{
					Log.d("PersistentReminder", "fire: pinId=" + pinId + " not in store, ignoring");
					return;
				}
				final String text = r.text;
				final String pinIdLoaded = r.pinId;
				final int remaining = r.remaining;
				final boolean persistentLoaded = r.persistent;
				// The stored copy decides, because an alarm can still fire for a record that is no
				// longer persistent or has no nags left.
				if(!persistentLoaded || remaining <= 0)
				{
					Log.d("PersistentReminder", "fire: pinId=" + pinId + " no longer eligible (persistent=" + persistentLoaded + " remaining=" + remaining + ")");
					return;
				}
				final NotificationRecord record2 = r;
				// This id must equal the pinId.hashCode() that STOP passes to
				// notificationManager.cancel, or Stop would leave this notification on screen.
				final int ntfId = pinIdLoaded.hashCode();
				final int stopRequestCode = pinIdLoaded.hashCode();
				final NotificationBuilder nb = new NotificationBuilder(context, "persistent_reminders");
				nb.notification.icon = R.mipmap.ic_launcher_round;
				nb.contentTitle = NotificationBuilder.styleText(text);
				// The text counts nags after this one. Remaining 3 gives newRemaining 2 and "2
				// more nags after this". Remaining 1 gives 0, "last nag", and no further alarm
				// below.
				final int newRemaining = Math.max(remaining - 1, 0);
				final String sub = (newRemaining == 0) ? "Persistent reminder \u00b7 last nag" : ((newRemaining == 1) ? "Persistent reminder \u00b7 1 more nag after this" : StringConcat.concat("Persistent reminder \u00b7 ", newRemaining, " more nags after this"));
				nb.contentText = NotificationBuilder.styleText(sub);
				nb.priority = 1;
				nb.category = "reminder";
				nb.setFlag(16, true);
				nb.setFlag(8, false);
				if(true)
				{
					// Tapping the notification opens the app's launcher activity when one exists;
					// otherwise no content intent is set.
					final Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
					PendingIntent pendingIntent;
					if(launchIntent != null)
					{
						pendingIntent = PendingIntent.getActivity(context, stopRequestCode, launchIntent, 201326592);
					}
					else
					{
						pendingIntent = null;
					}
					final PendingIntent contentPi = pendingIntent;
					if(contentPi != null) { nb.contentIntent = contentPi; }
				}
				if(true)
				{
					// The Stop action broadcasts back to this receiver with the loaded pin id. It
					// shares the FIRE alarm's request code, but the different action keeps the two
					// PendingIntents distinct.
					final Intent stopIntent = new Intent(context, PersistentReminderReceiver.class);
					stopIntent.setAction("com.beldazo.wristotle.PERSISTENT_REMINDER_STOP");
					stopIntent.putExtra("pin_id", pinIdLoaded);
					final PendingIntent stopPi = PendingIntent.getBroadcast(context, stopRequestCode, stopIntent, 201326592);
					final Bundle bundle = new Bundle();
					final List<ActionInput> remoteInputs = new ArrayList<>();
					final List<ActionInput> dataOnlyInputs = new ArrayList<>();
					// Both input lists are empty here, so the action carries no inputs and
					// dataOnlyInputArray is null.
					if(!remoteInputs.isEmpty())
					{
						final ActionInput[] remoteInputArray = remoteInputs.toArray(new ActionInput[remoteInputs.size()]);
					}
					final ActionInput[] dataOnlyInputArray = dataOnlyInputs.isEmpty() ? null : dataOnlyInputs.toArray(new ActionInput[dataOnlyInputs.size()]);
					nb.actions.add(new NotificationAction(IconCompat.createWithResource(null, "", android.R.drawable.ic_menu_close_clear_cancel), NotificationBuilder.styleText("Stop"), stopPi, bundle, dataOnlyInputArray));
				}
				final NotificationManager manager = context.getSystemService(NotificationManager.class);
				manager.notify(ntfId, nb.build());
				// Writes back a record with newRemaining and the other fields unchanged, for the
				// next FIRE and the boot receiver to read.
				store.addPin(new NotificationRecord(pinIdLoaded, text, record2.scheduledAt, record2.persistent, newRemaining));
				if(newRemaining > 0)
				{
					final long now = System.currentTimeMillis();
					final ReminderSettings reminderSettings = new ReminderSettings(new TaggedHolder(context, "wristotle_reminder_settings"));
					// The interval is read from the current settings at each fire, not stored per
					// record, so a changed setting affects the next gap of every pin still
					// counting down.
					final long intervalMin = ((Number) reminderSettings.intervalMinutesFlow.getValue()).longValue();
					// Converts minutes to epoch milliseconds: with an interval of 5, nextAt is now
					// + 300000.
					final long nextAt = now + intervalMin * 60 * 1000L;
					final Context ctx17 = context.getApplicationContext();
					final AlarmManager am = ctx17.getSystemService(AlarmManager.class);
					final Intent fireIntent = new Intent(ctx17, PersistentReminderReceiver.class);
					fireIntent.setAction("com.beldazo.wristotle.PERSISTENT_REMINDER_FIRE");
					fireIntent.putExtra("pin_id", pinId);
					// This uses the same action and request code as the alarm that just fired, so
					// the PendingIntent matches it and the new one-shot alarm replaces it. Intent
					// matching ignores extras, so the request code is what tells pins apart.
					final int requestCode = pinId.hashCode();
					final PendingIntent pendingIntent2 = PendingIntent.getBroadcast(ctx17, requestCode, fireIntent, 201326592);
					// Without exact-alarm permission on API 31+, an inexact alarm is used, so the
					// next nag may come later than nextAt.
					if(Build.VERSION.SDK_INT >= 31 && !am.canScheduleExactAlarms()) { am.setAndAllowWhileIdle(0, nextAt, pendingIntent2); }
					else { am.setExactAndAllowWhileIdle(0, nextAt, pendingIntent2); }
					Log.d("PersistentReminder", "fire: pinId=" + pinId + " re-armed at=" + nextAt + " remaining=" + newRemaining);
				}
				else
				{
					Log.d("PersistentReminder", "fire: pinId=" + pinId + " exhausted attempts");
				}
				return;
			}
			case "com.beldazo.wristotle.PERSISTENT_REMINDER_STOP":
			{
				final Context ctx = context.getApplicationContext();
				final AlarmManager alarmMgr = ctx.getSystemService(AlarmManager.class);
				final NotificationManager notificationManager = ctx.getSystemService(NotificationManager.class);
				final SharedPreferences prefs = ctx.getSharedPreferences("reminder_pins", 0);
				// Cancel the pending fire alarm and the matching notification,
				// then remove the pin from the PinAliasStore.
				Intent fireIntent;
				final PendingIntent pendingIntent3;
				fireIntent = new Intent(ctx, PersistentReminderReceiver.class);
				fireIntent.setAction("com.beldazo.wristotle.PERSISTENT_REMINDER_FIRE");
				fireIntent.putExtra("pin_id", pinId);
				// Rebuilds the FIRE PendingIntent with the same action, component and request code
				// as the armed alarm, but only looks it up and never creates one.
				pendingIntent3 = PendingIntent.getBroadcast(ctx, pinId.hashCode(), fireIntent, PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
				if(pendingIntent3 != null) // returns null if no matching PendingIntent exists (already canceled)
				{
					alarmMgr.cancel(pendingIntent3);
					pendingIntent3.cancel();
				}
				// This runs even when no alarm was pending, such as after the last nag, so the
				// final notification is still cleared.
				notificationManager.cancel(pinId.hashCode());
				Log.d("PersistentReminder", "cancelled pinId=" + pinId);
				// Once the record is removed, any FIRE still delivered for this pin logs "not in
				// store" and does nothing.
				new PinAliasStore(context).removePin(pinId);
				Log.d("PersistentReminder", "stop: pinId=" + pinId + " cleared");
				return;
			}
			default:
			{
				return;
			}
		}
	}

}
