/*
 * Concrete app-index database whose DAO comes from a field created with the instance. Invalidation
 * tracking covers only the table "installed_apps", and the migration, spec and converter hooks
 * each return a freshly built collection.
 */
package com.beldazo.wristotle.apps

import kotlin.reflect.KClass
import unnamed.AppIndexDao
import unnamed.DatabaseSchemaDelegate
import unnamed.DispatchLambda
import unnamed.LazyValue
import unnamed.OpenDelegate
import unnamed.TableTracker

class AppIndexDatabase_Impl : AppIndexDatabase() {
    @JvmField
    val appIndexDaoLazy: LazyValue = LazyValue(DispatchLambda(4, this))

    /**
     * The passed spec map is ignored, and the result is always a new empty list.
     */
    override fun autoMigrations(autoMigrationSpecs: LinkedHashMap<*, *>): List<*> = ArrayList<Any>()

    override fun createInvalidationTracker(): TableTracker = TableTracker(this, LinkedHashMap(), LinkedHashMap(), "installed_apps")

    override fun createOpenDelegate(): OpenDelegate = DatabaseSchemaDelegate(this)

    override fun autoMigrationSpecs(): Set<*> = LinkedHashSet<Any>()

    override fun requiredTypeConverters(): LinkedHashMap<KClass<*>, List<KClass<*>>> {
        val map = LinkedHashMap<KClass<*>, List<KClass<*>>>()
        map.put(AppIndexDao::class, emptyList())
        return map
    }

    /**
     * Casts the stored value, so it throws ClassCastException if that value is not an AppIndexDao.
     */
    override fun appIndexDao(): AppIndexDao = appIndexDaoLazy.value as AppIndexDao
}
