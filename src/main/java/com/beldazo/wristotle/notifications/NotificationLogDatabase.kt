/*
 * Abstract database type declaring a single accessor for a NotificationLogDao.
 */
package com.beldazo.wristotle.notifications

import unnamed.DatabaseBase
import unnamed.NotificationLogDao

abstract class NotificationLogDatabase : DatabaseBase() {
    abstract fun notificationLogDao(): NotificationLogDao
}
