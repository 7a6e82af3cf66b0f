/*
 * Receives other apps' notifications once the user grants notification access, and publishes
 * itself in a static field while bound. Each post is checked against the snapshot of active
 * notifications; if kept, it is queued on the app's notification log worker, which is then asked
 * to record it.
 */
package com.beldazo.wristotle.media

import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import com.beldazo.wristotle.WristotleApplication
import com.beldazo.wristotle.notifications.NotificationPost
import unnamed.MediaSessionKey
import unnamed.NotificationKeys
import unnamed.ReferenceAdapter
import unnamed.ScopedWorker
import unnamed.ValueWrapper

/**
 * The notification listener the user grants access to; with that access the app may read the
 * active media sessions of other apps, and each notification another app posts goes to the
 * notification log (the morning brief's message counts).
 */
class MediaSessionsListener : NotificationListenerService() {

    override fun onListenerConnected() {
        super.onListenerConnected()
        // Published through the volatile instance so code on other threads can reach the bound
        // listener.
        instance = this
    }

    /**
     * Hands the post to the log's worker when the snapshot of the notifications shown now keeps it
     * (ValueWrapper.getActiveMediaSessions: not this app; not ongoing, no-clear, foreground or group
     * summary); the worker logs it while logging is on.
     */
    override fun onNotificationPosted(sbn: StatusBarNotification) {
        val n = sbn.notification
        val key = NotificationKeys.of(sbn.id, sbn.packageName, n?.shortcutId, n?.channelId, sbn.tag)
        // Returning here, before notificationLogWorker is read, means posts that are dropped never
        // create the worker.
        if (MediaSessionKey(sbn.packageName, key) !in ValueWrapper.getActiveMediaSessions()) return
        val worker = (application as WristotleApplication).notificationLogWorker.value
        // Queued before record runs, so record finds this post in posted.
        worker.posted.add(NotificationPost(0, sbn.packageName, key, sbn.postTime))
        ReferenceAdapter(0, worker, ScopedWorker::class.java, "record", "record()V", 0, 23).invoke()
    }

    override fun onListenerDisconnected() {
        // Clears only its own reference, so a newer listener that has already connected stays
        // published.
        if (instance === this) instance = null
        super.onListenerDisconnected()
    }

    companion object {
        /** The connected listener, or null while the system has it unbound. */
        @Volatile
        var instance: MediaSessionsListener? = null
            private set
    }
}
