/*
 * Lower-cases every view name, every table under each view and every table name with Locale.ROOT,
 * so lookups must use lower-case keys. Both maps keep insertion order, and a table name listed
 * twice keeps its last index.
 */
package unnamed

import java.util.Locale

/**
 * The name lookups of Room's invalidation tracker, keys in lower case: each view to the tables
 * behind it, and each table to its id, its index in [tables].
 */
class TableMap(viewTables: Map<String, Set<String>>, tables: Array<out String>) {
    @JvmField
    val viewTables = LinkedHashMap<String, Set<String>>()

    @JvmField
    val tableIds = LinkedHashMap<String, Int>()

    /** The observation of these tables behind the DAO flows (set by the tracker that owns this map). */
    @JvmField
    var changeTracker: TableChangeTracker? = null

    init {
        for ((view, viewTableNames) in viewTables) {
            this.viewTables[view.lowercase(Locale.ROOT)] = viewTableNames.mapTo(LinkedHashSet()) { it.lowercase(Locale.ROOT) }
        }
        tables.forEachIndexed { id, table -> tableIds[table.lowercase(Locale.ROOT)] = id }
    }
}
