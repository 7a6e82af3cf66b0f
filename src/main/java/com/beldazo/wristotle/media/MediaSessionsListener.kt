package com.beldazo.wristotle.media

import android.service.notification.NotificationListenerService

/**
 * The notification listener the user grants access to; with that access the app may read the
 * active media sessions of other apps.
 */
class MediaSessionsListener : NotificationListenerService()
