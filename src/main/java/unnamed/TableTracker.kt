/*
 * Passes its arguments to Room's InvalidationTracker and keeps the same tables array. At
 * construction it builds a TableMap over viewTables and tables, whose TableChangeTracker registers
 * observers on this tracker.
 */
package unnamed

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase

/** Room's InvalidationTracker; keeps the names of the tables it watches. */
class TableTracker(
    database: RoomDatabase,
    shadowTablesMap: Map<String, String>,
    viewTables: Map<String, Set<String>>,
    vararg tables: String,
) : InvalidationTracker(database, shadowTablesMap, viewTables, *tables) {
    @JvmField
    val tables: Array<out String> = tables

    /** Lookups of the watched tables and views by name. */
    @JvmField
    val tableMap = TableMap(viewTables, tables).also { it.changeTracker = TableChangeTracker(database, this, tables) }
}
