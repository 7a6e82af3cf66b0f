package unnamed

import androidx.room.RoomDatabase

/** Room DAO of the alarms table. */
open class AlarmDao(@JvmField val database: RoomDatabase) {
    @JvmField
    val subscriptions = AlarmSubscriptions(EntityInsertionAdapter(0), EntityUpdateAdapter())

    suspend fun insert(alarm: Alarm) {
        DbQueries.run<Unit>(database, false, true, SubscriptionFunction(subscriptions, alarm, 0))
    }

    /** Returns the number of rows changed: 0 when no alarm has this id. */
    suspend fun update(alarm: Alarm): Int = DbQueries.run(database, false, true, SubscriptionFunction(subscriptions, alarm, 1))

    suspend fun deleteById(id: Long) {
        DbQueries.run<Unit>(database, false, true, DatabaseAction(id, 0))
    }

    suspend fun getById(id: Long): Alarm? = DbQueries.run(database, true, false, DatabaseAction(id, 1))
}

/** The alarms DAO that AlarmsDatabase_Impl makes. */
class AlarmsDao(database: RoomDatabase) : AlarmDao(database)
