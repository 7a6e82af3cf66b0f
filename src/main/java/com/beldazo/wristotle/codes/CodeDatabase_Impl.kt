/*
 * Concrete code database that serves CodeDao from a field set up at construction and tracks the
 * single table "codes". The auto-migration and spec hooks report nothing, and the converter map
 * lists only CodeDao.
 */
package com.beldazo.wristotle.codes

import kotlin.reflect.KClass
import unnamed.CodeDao
import unnamed.DatabaseSchemaDelegate
import unnamed.DispatchLambda
import unnamed.LazyValue
import unnamed.OpenDelegate
import unnamed.TableTracker

class CodeDatabase_Impl : CodeDatabase() {
    @JvmField
    val codeDaoLazy: LazyValue = LazyValue(DispatchLambda(10, this))

    override fun autoMigrations(autoMigrationSpecs: LinkedHashMap<*, *>): List<*> = ArrayList<Any>()

    override fun createInvalidationTracker(): TableTracker = TableTracker(this, LinkedHashMap(), LinkedHashMap(), "codes")

    override fun createOpenDelegate(): OpenDelegate = DatabaseSchemaDelegate(this)

    override fun autoMigrationSpecs(): Set<*> = LinkedHashSet<Any>()

    /**
     * Each call builds a new map holding exactly one entry, with CodeDao mapped to an empty list.
     */
    override fun requiredTypeConverters(): LinkedHashMap<KClass<*>, List<KClass<*>>> {
        val map = LinkedHashMap<KClass<*>, List<KClass<*>>>()
        map.put(CodeDao::class, emptyList())
        return map
    }

    /**
     * The stored value is cast on every call; a mismatch throws ClassCastException.
     */
    override fun codeDao(): CodeDao = codeDaoLazy.value as CodeDao
}
