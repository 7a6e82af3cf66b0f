/*
 * Runs the session's clock, press and boot commands against Robolectric's shadow alarm and
 * notification managers. advance steps one minute at a time: each pending alarm is rescheduled a
 * minute earlier, those already due are fired, and notifications new since each firing are
 * printed. press sends a notification action and boot clears the alarms before broadcasting
 * BOOT_COMPLETED. Both then list the pending alarms with the pin text each carries, looked up
 * through PinAliasStore.
 */
package com.beldazo.wristotle;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;

import unnamed.NotificationRecord;
import unnamed.PinAliasStore;

/**
 * The start's clock, notification and boot lines. Robolectric keeps the wall clock the app reads
 * (System.currentTimeMillis), so moving on by a while brings every pending alarm that much nearer,
 * minute by minute: an alarm that comes due fires (its broadcast reaches the manifest's receiver)
 * and each notification posted is printed with its actions.
 */
public final class StartClock {
    private StartClock() {}

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static AlarmManager alarms() {
        return app().getSystemService(AlarmManager.class);
    }

    private static ShadowNotificationManager notifications() {
        return Shadows.shadowOf(app().getSystemService(NotificationManager.class));
    }

    /** "+10m" or "+1h": moves on by that long, firing the alarms that come due. */
    public static void advance(String spec) {
        // "+10m" gives 10 and "+1h" gives 60; any last letter other than h is read as minutes,
        // since only h multiplies.
        String amount = spec.replace("+", "").trim();
        long minutes = Long.parseLong(amount.substring(0, amount.length() - 1));
        if (amount.endsWith("h")) {
            minutes *= 60;
        }
        System.out.println("clock: " + minutes + " min later");
        for (long i = 0; i < minutes; i++) {
            ShadowAlarmManager shadow = Shadows.shadowOf(alarms());
            List<ShadowAlarmManager.ScheduledAlarm> due = new ArrayList<>();
            long now = System.currentTimeMillis();
            for (ShadowAlarmManager.ScheduledAlarm alarm : shadow.getScheduledAlarms()) {
                // Alarms without a PendingIntent can be neither rescheduled nor fired here, so
                // they are left as they are.
                if (alarm.operation == null) {
                    continue;
                }
                // Each step pulls an alarm one minute earlier. One due in 3 minutes is rescheduled
                // to 2, then 1, and at the third step its trigger minus a minute is at or before
                // now, so it fires.
                long at = alarm.getTriggerAtMs() - 60_000;
                if (at <= now) {
                    due.add(alarm);
                } else {
                    // Cancelling first replaces the pending alarm rather than adding a second one
                    // for the same operation.
                    alarms().cancel(alarm.operation);
                    alarms().setExactAndAllowWhileIdle(alarm.getType(), at, alarm.operation);
                }
            }
            // A minute of delayed main-looper work runs before the due alarms fire, so work the
            // app posted with delays moves on too.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
            for (ShadowAlarmManager.ScheduledAlarm alarm : due) {
                // Taken before each firing, so only the notifications that alarm posted are
                // printed.
                Set<Notification> before = posted();
                shadow.fireAlarm(alarm);
                Shadows.shadowOf(Looper.getMainLooper()).idle();
                for (Notification notification : notifications().getAllNotifications()) {
                    if (!before.contains(notification)) {
                        print(notification);
                    }
                }
            }
        }
    }

    private static Set<Notification> posted() {
        // Identity-based, so a notification counts as already shown only if it is the same object,
        // even when an equal one exists.
        Set<Notification> set = Collections.newSetFromMap(new IdentityHashMap<>());
        set.addAll(notifications().getAllNotifications());
        return set;
    }

    private static void print(Notification notification) {
        StringBuilder line = new StringBuilder("notification: ")
                .append(notification.extras.getCharSequence(Notification.EXTRA_TITLE)).append(" | ")
                .append(notification.extras.getCharSequence(Notification.EXTRA_TEXT));
        if (notification.actions != null) {
            for (Notification.Action action : notification.actions) {
                line.append(" [").append(action.title).append("]");
            }
        }
        System.out.println(line);
    }

    /** Sends the action titled {@code title} of the newest notification that has one. */
    public static void press(String title) throws Exception {
        List<Notification> shown = notifications().getAllNotifications();
        // Searched from the end of the list, taken as the newest. The first action whose title
        // matches, ignoring case, is sent and the search stops.
        for (int i = shown.size() - 1; i >= 0; i--) {
            Notification notification = shown.get(i);
            Notification.Action[] actions = notification.actions;
            for (int j = 0; actions != null && j < actions.length; j++) {
                if (actions[j].title.toString().equalsIgnoreCase(title)) {
                    actions[j].actionIntent.send();
                    // Runs the receiver work the action's intent started before the remaining
                    // notifications are counted.
                    Shadows.shadowOf(Looper.getMainLooper()).idle();
                    System.out.println("pressed " + actions[j].title + " on "
                            + notification.extras.getCharSequence(Notification.EXTRA_TITLE)
                            + "; notifications shown: " + notifications().size());
                    printAlarms();
                    return;
                }
            }
        }
        System.out.println("No notification with " + title + ".");
    }

    /** A reboot: every alarm is gone, then BOOT_COMPLETED reaches the manifest's receivers. */
    public static void boot() {
        ShadowAlarmManager shadow = Shadows.shadowOf(alarms());
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadow.getScheduledAlarms()) {
            // Cancelled through the manager, so the app finds no alarm left when its boot receiver
            // runs.
            alarms().cancel(alarm.operation);
        }
        System.out.println("boot: alarms cleared, BOOT_COMPLETED sent");
        app().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // Lets the manifest's receivers handle the broadcast, and so schedule their alarms again,
        // before the alarms are listed.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        printAlarms();
    }

    /** Each pending alarm: how far off it is and the reminder it fires. */
    private static void printAlarms() {
        List<NotificationRecord> pins = new PinAliasStore((Context) app()).loadPins();
        long now = System.currentTimeMillis();
        List<ShadowAlarmManager.ScheduledAlarm> pending = Shadows.shadowOf(alarms()).getScheduledAlarms();
        System.out.println("alarms: " + pending.size());
        for (ShadowAlarmManager.ScheduledAlarm alarm : pending) {
            // Each alarm's saved intent names its pin in the pin_id extra; the text falls back to
            // that id when no stored pin matches, and the last matching pin wins.
            String pinId = Shadows.shadowOf(alarm.operation).getSavedIntent().getStringExtra("pin_id");
            String text = pinId;
            for (NotificationRecord pin : pins) {
                if (pin.pinId.equals(pinId)) {
                    text = pin.text;
                }
            }
            // Rounded to whole minutes: an alarm 90 000 ms ahead prints 2, since 1.5 rounds up.
            System.out.println("alarm in " + Math.round((alarm.getTriggerAtMs() - now) / 60_000.0) + " min: " + text);
        }
    }
}
