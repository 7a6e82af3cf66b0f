/*
 * Values from source are only triggers: each one runs block through performSuspending with
 * isReadOnly true and inTransaction false, and the result is emitted before the next trigger is
 * taken.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Room's observable query: each time [source] emits, [block] runs on a read connection of
 * [database], outside a transaction, and its result is emitted. [kind] 2 is the only form used.
 */
class TableSet(
    private val source: Flow<*>,
    private val database: RoomDatabase,
    private val block: Function1<*, *>,
    private val kind: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Unchecked: a block that does not take a SQLiteConnection fails only when it is called.
        @Suppress("UNCHECKED_CAST")
        val body = block as (SQLiteConnection) -> Any?
        source.collect { collector.emit(performSuspending(database, true, false, body)) }
    }
}
