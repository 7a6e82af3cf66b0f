/*
 * Abstract database type declaring a single accessor for an AppIndexDao.
 */
package com.beldazo.wristotle.apps

import unnamed.AppIndexDao
import unnamed.DatabaseBase

abstract class AppIndexDatabase : DatabaseBase() {
    abstract fun appIndexDao(): AppIndexDao
}
