/*
 * Runs every alarms query through DbQueries.run with the database, two flags and a callback. Reads
 * pass true, false and writes pass false, true. insert and update hand the alarm to
 * SubscriptionFunction with kind 0 or 1. deleteById and getById hand the id to DatabaseAction with
 * kind 0 or 1. getAll maps its rows itself.
 */
package unnamed

import androidx.room.RoomDatabase

/** Room DAO of the alarms table. */
open class AlarmDao(@JvmField val database: RoomDatabase) {
    /**
     * Shared by insert and update; its adapters do the row writes.
     */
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

    /** Every alarm, by clock time. */
    suspend fun getAll(): List<Alarm> = DbQueries.run(database, true, false, { session: ToolSession ->
        session.open("SELECT * FROM alarms ORDER BY hour, minute").use { statement ->
            val id = CursorUtil.getColumnIndexOrThrow(statement, "id")
            val hour = CursorUtil.getColumnIndexOrThrow(statement, "hour")
            val minute = CursorUtil.getColumnIndexOrThrow(statement, "minute")
            val label = CursorUtil.getColumnIndexOrThrow(statement, "label")
            val destination = CursorUtil.getColumnIndexOrThrow(statement, "destination")
            val wireEpoch = CursorUtil.getColumnIndexOrThrow(statement, "wireEpoch")
            val enabled = CursorUtil.getColumnIndexOrThrow(statement, "enabled")
            val createdAt = CursorUtil.getColumnIndexOrThrow(statement, "createdAtEpochMs")
            val list = ArrayList<Alarm>()
            // Column indexes are looked up once before stepping, so a missing column fails before
            // any row is read. hour and minute are stored as integers and narrowed to Int. enabled
            // counts as true for any nonzero value. A NULL wireEpoch becomes null.
            while (statement.step()) {
                list.add(
                    Alarm(
                        statement.getLong(id), statement.getLong(hour).toInt(), statement.getLong(minute).toInt(),
                        statement.getText(label), statement.getText(destination),
                        if (statement.isNull(wireEpoch)) null else statement.getLong(wireEpoch),
                        statement.getLong(enabled) != 0L, statement.getLong(createdAt),
                    ),
                )
            }
            // Rows come out in the ORDER BY order, so 6:30 precedes 7:05. The list is empty when
            // the table is.
            list
        }
    })
}

/** The alarms DAO that AlarmsDatabase_Impl makes. */
class AlarmsDao(database: RoomDatabase) : AlarmDao(database)
