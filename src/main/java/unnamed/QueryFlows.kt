/*
 * Adapts a plain DAO function to Room's coroutine createFlow by wrapping it in a ConnectionBlock.
 * The false argument tells Room not to run each query inside a transaction.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import kotlinx.coroutines.flow.Flow

/**
 * Room's observable queries: the flow runs the DAO body once, then again whenever one of the
 * tables changes; the body gets the connection as a [ToolSession].
 */
object QueryFlows {
    @JvmStatic
    fun <R> createFlow(database: RoomDatabase, tableNames: Array<String>, body: Function1<*, R>): Flow<R> =
        createFlow(database, false, tableNames, ConnectionBlock<R>(body))
}
