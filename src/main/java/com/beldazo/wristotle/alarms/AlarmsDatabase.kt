/*
 * Abstract database type exposing an alarm DAO, with a shared nullable instance slot and a static
 * migration object.
 */
package com.beldazo.wristotle.alarms

import unnamed.AlarmDao
import unnamed.DatabaseBase
import unnamed.Logger

abstract class AlarmsDatabase : DatabaseBase() {
    abstract fun alarmDao(): AlarmDao

    companion object {
        /**
         * Starts null; being volatile, a write made on one thread is seen by reads on other
         * threads.
         */
        @Volatile
        @JvmField
        var instance: AlarmsDatabase? = null

        @JvmField
        val migration = Logger(28)
    }
}
