/*
 * Concrete notes database that hands out NoteDao from a field built with the instance and
 * registers tracking for the one table "notes". The auto-migration and spec hooks return empty
 * collections.
 */
package com.beldazo.wristotle.notes

import kotlin.reflect.KClass
import unnamed.DatabaseSchemaDelegate
import unnamed.IndexedLambda
import unnamed.LazyValue
import unnamed.NoteDao
import unnamed.OpenDelegate
import unnamed.TableTracker

class NoteDatabase_Impl : NoteDatabase() {
    @JvmField
    val noteDaoLazy: LazyValue = LazyValue(IndexedLambda(5, this))

    override fun autoMigrations(autoMigrationSpecs: LinkedHashMap<*, *>): List<*> = ArrayList<Any>()

    override fun createInvalidationTracker(): TableTracker = TableTracker(this, LinkedHashMap(), LinkedHashMap(), "notes")

    override fun createOpenDelegate(): OpenDelegate = DatabaseSchemaDelegate(this)

    override fun autoMigrationSpecs(): Set<*> = LinkedHashSet<Any>()

    override fun requiredTypeConverters(): LinkedHashMap<KClass<*>, List<KClass<*>>> {
        val map = LinkedHashMap<KClass<*>, List<KClass<*>>>()
        // NoteDao is the only key, and it maps to an empty list.
        map.put(NoteDao::class, emptyList())
        return map
    }

    /**
     * Throws ClassCastException if the stored value is not a NoteDao.
     */
    override fun noteDao(): NoteDao = noteDaoLazy.value as NoteDao
}
