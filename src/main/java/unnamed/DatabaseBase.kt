/*
 * Routes Room's override points through open, loosely typed hooks that subclasses replace, each
 * defaulting to an empty collection. createAutoMigrations copies the spec map into a LinkedHashMap
 * for its hook and casts every element back to Migration. The other two overrides return their
 * hooks' results directly.
 */
package unnamed

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import kotlin.reflect.KClass

/**
 * Room's RoomDatabase for the app's databases: the generated *_Impl classes override the members
 * below, which hand on to the RoomDatabase members of the same job.
 */
abstract class DatabaseBase : Dispatcher2() {
    open fun autoMigrations(autoMigrationSpecs: LinkedHashMap<*, *>): List<*> = ArrayList<Any>()

    open fun autoMigrationSpecs(): Set<*> = LinkedHashSet<Any>()

    open fun requiredTypeConverters(): Map<KClass<*>, List<KClass<*>>> = LinkedHashMap()

    /**
     * An element that is not a Migration fails here with ClassCastException.
     */
    override fun createAutoMigrations(
        autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>
    ): List<Migration> = autoMigrations(LinkedHashMap(autoMigrationSpecs)).map { it as Migration }

    /**
     * The cast checks no element types; a wrong element surfaces only where the set is later read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> =
        autoMigrationSpecs() as Set<KClass<out AutoMigrationSpec>>

    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> = requiredTypeConverters()

    /** Empties every table the tracker of this database watches. */
    override fun clearAllTables() {
        performClear(false, *(invalidationTracker as TableTracker).tables)
    }

    /** Called by the schema delegate once a connection is open: starts table tracking on it. */
    fun onDatabaseOpened(connection: ToolSession) {
        internalInitInvalidationTracker(ConnectionSession.unwrap(connection))
    }
}
