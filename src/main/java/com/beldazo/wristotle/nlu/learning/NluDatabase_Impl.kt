/*
 * Concrete NLU learning database that serves NluDao from a field made at construction and tracks
 * only the table "nlu_examples". Every migration, spec and converter hook builds a new collection
 * per call.
 */
package com.beldazo.wristotle.nlu.learning

import kotlin.reflect.KClass
import unnamed.DatabaseSchemaDelegate
import unnamed.IndexedLambda
import unnamed.LazyValue
import unnamed.NluDao
import unnamed.OpenDelegate
import unnamed.TableTracker

class NluDatabase_Impl : NluDatabase() {
    @JvmField
    val nluDaoLazy: LazyValue = LazyValue(IndexedLambda(4, this))

    override fun autoMigrations(autoMigrationSpecs: LinkedHashMap<*, *>): List<*> = ArrayList<Any>()

    override fun createInvalidationTracker(): TableTracker = TableTracker(this, LinkedHashMap(), LinkedHashMap(), "nlu_examples")

    override fun createOpenDelegate(): OpenDelegate = DatabaseSchemaDelegate(this)

    /**
     * A new empty set is returned each time, so there are no specs to apply.
     */
    override fun autoMigrationSpecs(): Set<*> = LinkedHashSet<Any>()

    override fun requiredTypeConverters(): LinkedHashMap<KClass<*>, List<KClass<*>>> {
        val map = LinkedHashMap<KClass<*>, List<KClass<*>>>()
        map.put(NluDao::class, emptyList())
        return map
    }

    /**
     * Casts the stored value; anything other than an NluDao throws ClassCastException.
     */
    override fun nluDao(): NluDao = nluDaoLazy.value as NluDao
}
