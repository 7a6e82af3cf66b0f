/*
 * Reorders the arguments so the block comes first, then forwards to DbQueries.run, which uses
 * Room's performSuspending.
 */
package unnamed

import androidx.room.RoomDatabase

/** Room's suspending query call with its block first (DBUtil.performSuspending). */
object DatabaseCalls {
    suspend fun query(body: Function1<*, *>, database: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean): Any? =
        DbQueries.run<Any?>(database, isReadOnly, inTransaction, body)
}
