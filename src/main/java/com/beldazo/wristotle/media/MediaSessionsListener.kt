package com.beldazo.wristotle.media

import android.service.notification.NotificationListenerService

/**
 * The notification listener the user grants access to; with that access the app may read the
 * active media sessions of other apps.
 */
class MediaSessionsListener : NotificationListenerService() {

    override fun onListenerConnected() {
        super.onListenerConnected()
        instance = this
    }

    override fun onListenerDisconnected() {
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
