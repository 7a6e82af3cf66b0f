/*
 * Sets up a Robolectric phone for the app and later reports what the app did on it. The
 * constructor must run before the app touches contacts, calendar, launcher apps or media sessions:
 * it grants permissions, registers PhoneData for both provider authorities, installs launcher
 * entries from APPS and registers the player's controller with the media session manager. report
 * reads the outgoing calls, the last sent text, new calendar rows and started activities from the
 * shadows. It keeps calls and events as positions, so each report prints only what is new since
 * the one before.
 */
package com.beldazo.wristotle;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.media.session.MediaSessionManager;
import android.provider.CalendarContract;
import android.provider.Settings;
import android.telecom.TelecomManager;
import android.telephony.SmsManager;

import java.io.PrintStream;
import java.util.List;

import kotlin.Unit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowMediaController;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowTelecomManager;

import com.beldazo.wristotle.media.MediaSessionsListener;

import standin.PhoneData;
import standin.StandInPlayer;

/**
 * The phone around the app: the permissions the main screen asks for, granted as the user does; the
 * stand-in contacts and calendar (standin.PhoneData); made-up launcher apps, the first of them a media
 * player whose session (standin.StandInPlayer) is the phone's active one; and what the app did on the
 * phone (calls placed, texts sent, events added, activities started), for the start to print.
 */
public final class StandInPhone {
    /** The made-up launcher apps installed: package, label. */
    public static final String[][] APPS = {
        {"com.standin.spotify", "Spotify"}, {"com.standin.maps", "Maps"}, {"com.standin.calculator", "Calculator"},
    };

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Index into the outgoing call list of the first call not yet printed.
     */
    private int calls;
    /**
     * Highest event _id seen so far; only rows above it count as new.
     */
    private long events;

    /** The media player's session, which prints each command it gets. */
    public final StandInPlayer player = new StandInPlayer(app, APPS[0][0], System.out);

    /**
     * Grants the permissions, registers the stand-in contacts and calendar, installs the made-up apps,
     * turns notification access on and makes the player's session the active one.
     */
    public StandInPhone() {
        Shadows.shadowOf(app).grantPermissions("android.permission.READ_CONTACTS",
                "android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR",
                "android.permission.CALL_PHONE", "android.permission.SEND_SMS",
                "android.permission.POST_NOTIFICATIONS");
        // One provider class serves both authorities, separated by a semicolon.
        Robolectric.setupContentProvider(PhoneData.class, "com.android.contacts;com.android.calendar");
        // Reading the newest id with a null stream records the events PhoneData already holds
        // without printing them, so the first report shows only events the app adds.
        events = eventsAdded(null);
        ShadowPackageManager packages = Shadows.shadowOf(app.getPackageManager());
        for (String[] installed : APPS) {
            PackageInfo info = new PackageInfo();
            info.packageName = installed[0];
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = installed[0];
            // nonLocalizedLabel gives the label shown for the app without needing a string
            // resource.
            info.applicationInfo.nonLocalizedLabel = installed[1];
            packages.installPackage(info);
            ComponentName main = new ComponentName(installed[0], installed[0] + ".MainActivity");
            // The activity shares the package's ApplicationInfo, so it resolves to the same label.
            packages.addActivityIfNotPresent(main).applicationInfo = info.applicationInfo;
            IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
            launcher.addCategory(Intent.CATEGORY_LAUNCHER);
            // MAIN with LAUNCHER lets a query for launcher activities find this one.
            packages.addIntentFilterForActivity(main, launcher);
        }
        // Notification access, as the system's settings store it when the user turns it on.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, MediaSessionsListener.class).flattenToString());
        ShadowMediaController session = Shadows.shadowOf(player.getController());
        session.setPackageName(player.getPackageName());
        // Every playback state the player reports is copied onto the shadow controller, so whoever
        // reads the controller sees the current state.
        player.setOnState(state -> {
            session.setPlaybackState(state);
            return Unit.INSTANCE;
        });
        // The manager then returns this controller among its active sessions.
        Shadows.shadowOf(app.getSystemService(MediaSessionManager.class)).addController(player.getController());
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
        // calls starts at 0, so the first report prints every call placed so far and later ones
        // print only the newer calls.
        for (; calls < placed.size(); calls++) {
            // getSchemeSpecificPart drops the tel: scheme, leaving the number.
            out.println("phone: call placed to " + placed.get(calls).address.getSchemeSpecificPart());
        }
        ShadowSmsManager.TextSmsParams text = lastText();
        if (text != null) {
            out.println("phone: SMS sent to " + text.getDestinationAddress() + ": " + text.getText());
            // Clearing the last text keeps the same SMS from printing again; since only the last
            // text is kept, two texts between reports print as one.
            Shadows.shadowOf(SmsManager.getDefault()).clearLastSentTextMessageParams();
        }
        // Moving events forward keeps these events from printing again next time.
        events = eventsAdded(out);
        ShadowApplication shadow = Shadows.shadowOf(app);
        // getNextStartedActivity removes each intent it returns, so the loop drains the queue and
        // no start prints twice.
        for (Intent started; (started = shadow.getNextStartedActivity()) != null; ) {
            out.println("phone: started " + started.toUri(0));
        }
    }

    /** Prints each event added to the calendar since the last one seen (to out, unless null), with its calendar; the newest id. */
    private long eventsAdded(PrintStream out) {
        long last = events;
        // Sorting by _id makes last end as the highest new id; with no new rows it stays at
        // events.
        try (Cursor added = app.getContentResolver().query(CalendarContract.Events.CONTENT_URI,
                new String[]{"_id", "title", "calendar_id"}, "_id > ?", new String[]{Long.toString(last)}, "_id")) {
            while (added.moveToNext()) {
                last = added.getLong(0);
                if (out != null) {
                    try (Cursor calendar = app.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                            new String[]{"calendar_displayName"}, "_id = ?", new String[]{added.getString(2)}, null)) {
                        out.println("phone: event \"" + added.getString(1) + "\" added to calendar "
                                + (calendar.moveToFirst() ? calendar.getString(0) : added.getString(2)));
                    }
                }
            }
        }
        return last;
    }
}
