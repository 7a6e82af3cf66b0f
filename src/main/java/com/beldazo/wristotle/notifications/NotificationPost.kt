package com.beldazo.wristotle.notifications

/** A row of notification_posts: one posted message notification, by app and conversation. */
data class NotificationPost(
    @JvmField val id: Long,
    @JvmField val packageName: String,
    @JvmField val conversationKey: String,
    @JvmField val postedAtEpochMs: Long,
)
