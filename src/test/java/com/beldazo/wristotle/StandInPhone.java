package com.beldazo.wristotle;

import android.app.Application;
import android.content.Intent;
import android.telecom.TelecomManager;
import android.telephony.SmsManager;

import java.io.PrintStream;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowTelecomManager;

import standin.PhoneData;

/**
 * The phone around the app: the permissions the main screen asks for, granted as the user does; the
 * stand-in contacts and calendar (standin.PhoneData); and what the app did on the phone (calls
 * placed, texts sent, activities started), for the start to print.
 */
public final class StandInPhone {
    private final Application app = RuntimeEnvironment.getApplication();
    private int calls;

    /** Grants the permissions and registers the stand-in contacts and calendar. */
    public StandInPhone() {
        Shadows.shadowOf(app).grantPermissions("android.permission.READ_CONTACTS",
                "android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR",
                "android.permission.CALL_PHONE", "android.permission.SEND_SMS",
                "android.permission.POST_NOTIFICATIONS");
        Robolectric.setupContentProvider(PhoneData.class, "com.android.contacts;com.android.calendar");
    }

    /** The calls placed since the start (tel: addresses). */
    public List<ShadowTelecomManager.OutgoingCallRecord> calls() {
        return Shadows.shadowOf(app.getSystemService(TelecomManager.class)).getAllOutgoingCalls();
    }

    /** The last text sent through the phone's SmsManager, or null. */
    public ShadowSmsManager.TextSmsParams lastText() {
        return Shadows.shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
    }

    /** Prints what the app did on the phone since the last report. */
    public void report(PrintStream out) {
        List<ShadowTelecomManager.OutgoingCallRecord> placed = calls();
        for (; calls < placed.size(); calls++) {
            out.println("phone: call placed to " + placed.get(calls).address.getSchemeSpecificPart());
        }
        ShadowSmsManager.TextSmsParams text = lastText();
        if (text != null) {
            out.println("phone: SMS sent to " + text.getDestinationAddress() + ": " + text.getText());
            Shadows.shadowOf(SmsManager.getDefault()).clearLastSentTextMessageParams();
        }
        ShadowApplication shadow = Shadows.shadowOf(app);
        for (Intent started; (started = shadow.getNextStartedActivity()) != null; ) {
            out.println("phone: started " + started.toUri(0));
        }
    }
}
