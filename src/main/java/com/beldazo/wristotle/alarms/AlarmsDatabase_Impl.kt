/*
 * Concrete alarms database that hands out its AlarmDao from a field built when the instance is
 * constructed. Invalidation tracking names the single table "alarms", and each migration, spec and
 * converter hook returns a newly built collection.
 */
package com.beldazo.wristotle.alarms

import kotlin.reflect.KClass
import unnamed.AlarmDao
import unnamed.DatabaseSchemaDelegate
import unnamed.DispatchLambda
import unnamed.LazyValue
import unnamed.OpenDelegate
import unnamed.TableTracker

class AlarmsDatabase_Impl : AlarmsDatabase() {
    @JvmField
    val alarmDaoLazy: LazyValue = LazyValue(DispatchLambda(0, this))

    override fun autoMigrations(autoMigrationSpecs: LinkedHashMap<*, *>): List<*> = ArrayList<Any>()

    override fun createInvalidationTracker(): TableTracker = TableTracker(this, LinkedHashMap(), LinkedHashMap(), "alarms")

    override fun createOpenDelegate(): OpenDelegate = DatabaseSchemaDelegate(this)

    override fun autoMigrationSpecs(): Set<*> = LinkedHashSet<Any>()

    override fun requiredTypeConverters(): LinkedHashMap<KClass<*>, List<KClass<*>>> {
        val map = LinkedHashMap<KClass<*>, List<KClass<*>>>()
        map.put(AlarmDao::class, emptyList())
        return map
    }

    /**
     * Reads alarmDaoLazy.value on each call and casts it, so a stored value of another type throws
     * ClassCastException here.
     */
    override fun alarmDao(): AlarmDao = alarmDaoLazy.value as AlarmDao
}
