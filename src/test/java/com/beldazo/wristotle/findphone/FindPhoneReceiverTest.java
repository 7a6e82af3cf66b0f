/*
 * Checks that FindPhoneReceiver, sent the FIND_PHONE_STOP action, removes the notification a
 * RingRunnable posts. There is one notification after the ring runs and none after the broadcast
 * is handled.
 */
package com.beldazo.wristotle.findphone;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.FindPhoneNotifier;
import unnamed.RingRunnable;

@RunWith(RobolectricTestRunner.class)
public class FindPhoneReceiverTest {
    @Test
    public void stopEndsTheRinging() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        FindPhoneNotifier.handler.post(new RingRunnable(app, 1));
        // Idling the main looper runs the queued work, so the notification count reflects it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shadowOf(manager).getAllNotifications().size());

        // An explicit intent to FindPhoneReceiver; it is handled when the main looper is idled
        // next.
        app.sendBroadcast(new Intent(app, FindPhoneReceiver.class).setAction("com.beldazo.wristotle.FIND_PHONE_STOP"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, shadowOf(manager).getAllNotifications().size());
    }
}
