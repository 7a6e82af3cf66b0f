/*
 * Bridges untyped DAO bodies to Room's connection helpers: perform blocks the calling thread,
 * while run and runQuery suspend. Each wraps the body in a ConnectionBlock, which hands it the
 * SQLiteConnection wrapped as a ConnectionSession and casts its result to R.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection

/**
 * Runs a DAO body on one of a database's connections (Room's performBlocking and
 * performSuspending); the body gets the connection as a [ToolSession].
 */
object DbQueries {
    @JvmStatic
    fun <R> perform(body: Function1<*, *>, database: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean): R =
        performBlocking(database, isReadOnly, inTransaction, ConnectionBlock<R>(body))

    suspend fun <R> run(database: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, body: Function1<*, *>): R =
        performSuspending(database, isReadOnly, inTransaction, ConnectionBlock<R>(body))

    /** [run] with the body first. */
    suspend fun <R> runQuery(body: Function1<*, *>, database: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean): R =
        run(database, isReadOnly, inTransaction, body)
}

/** A DAO body as Room's connection block: hands the connection on as a [ToolSession]. */
class ConnectionBlock<R>(private val body: Function1<*, *>) : (SQLiteConnection) -> R {
    /**
     * Both casts are erased, so a mistyped body fails with ClassCastException inside the body or
     * at the caller, not here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(connection: SQLiteConnection): R =
        (body as Function1<Any?, Any?>).invoke(ConnectionSession(connection)) as R
}
