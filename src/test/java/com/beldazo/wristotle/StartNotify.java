/*
 * Turns a notify spec into a messaging-style notification and hands it to the app's notification
 * listener. The notification joins the listener's active list, then onNotificationPosted is called
 * with the current ranking. The listener is built from a manifest service class on first use and
 * kept in a static field. That field is rebuilt whenever the running Application changes. post
 * then blocks until the app's notificationLogWorker has emptied its posted collection, so later
 * steps see the logged post.
 */
package com.beldazo.wristotle;

import android.app.Application;
import android.app.Notification;
import android.app.Person;
import android.app.Service;
import android.os.Process;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import java.io.PrintStream;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNotificationListenerService;

/**
 * The start's notify line: a made-up chat app (com.standin.chat, or any package named) posts a
 * message notification, one a chat, and the system hands it to the manifest's notification
 * listener, created and connected on the first post as the system does once notification access is on.
 */
public final class StartNotify {
    /**
     * Shared across posts, so all of a test's notifications reach one connected listener.
     */
    private static NotificationListenerService listener;

    private StartNotify() {}

    /**
     * "APP TITLE: TEXT": APP posts TEXT from the chat TITLE; a chat's new message replaces its
     * notification. Waits until the app's log worker has taken the post.
     */
    public static void post(String spec, PrintStream out) throws Exception {
        // e.g. "com.standin.chat Sam: at 5: ok" gives pkg "com.standin.chat", title "Sam" and text
        // "at 5: ok". Only the first colon after the space splits the spec.
        int space = spec.indexOf(' ');
        int colon = spec.indexOf(':', space + 1);
        if (space < 0 || colon < 0) {
            out.println("notify APP TITLE: TEXT");
            return;
        }
        String pkg = spec.substring(0, space);
        String title = spec.substring(space + 1, colon).trim();
        String text = spec.substring(colon + 1).trim();
        Application app = RuntimeEnvironment.getApplication();
        long now = System.currentTimeMillis();
        Notification notification = new Notification.Builder(app, "messages")
                .setSmallIcon(android.R.drawable.sym_action_chat)
                .setCategory(Notification.CATEGORY_MESSAGE)
                .setShortcutId(title)
                .setContentTitle(title)
                .setContentText(text)
                .setStyle(new Notification.MessagingStyle(new Person.Builder().setName("Me").build())
                        .addMessage(text, now, new Person.Builder().setName(title).build()))
                .build();
        // The id is the title's hash, so posts from one package and chat share an id and therefore
        // a key.
        StatusBarNotification sbn = new StatusBarNotification(pkg, pkg, title.hashCode(), null, 10_500, 0,
                notification, Process.myUserHandle(), null, now);
        NotificationListenerService listener = listener();
        ShadowNotificationListenerService shown = Shadows.shadowOf(listener);
        // Cancelling that key first drops the chat's earlier entry, so the new post replaces it
        // instead of standing beside it.
        listener.cancelNotification(sbn.getKey());
        shown.addActiveNotification(sbn);
        listener.onNotificationPosted(sbn, listener.getCurrentRanking());
        // Waits up to 10 s, pumping the main looper, until the worker's posted collection is
        // empty.
        WatchTalkKt.waitFor(10_000, () -> ((WristotleApplication) app).notificationLogWorker.getValue().posted.isEmpty());
        out.println("notification posted: " + pkg + " " + title + ": " + text);
    }

    private static NotificationListenerService listener() throws Exception {
        // Robolectric makes a new Application for each test. A listener left from an earlier test
        // therefore no longer matches and is replaced by a newly created, connected one.
        if (listener == null || listener.getApplication() != RuntimeEnvironment.getApplication()) {
            Class<? extends Service> type = StartApp.serviceFromManifest("MediaSessionsListener");
            listener = (NotificationListenerService) Robolectric.buildService(type).create().get();
            listener.onListenerConnected();
        }
        return listener;
    }
}
