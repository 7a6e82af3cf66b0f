/*
 * Concrete database: it builds its task DAO on demand through taskDaoLazy and tracks the single
 * "tasks" table for invalidation. It opens through DatabaseSchemaDelegate and declares no
 * auto-migrations and no migration specs.
 */
package com.beldazo.wristotle.tasks

import kotlin.reflect.KClass
import unnamed.DatabaseSchemaDelegate
import unnamed.LazyValue
import unnamed.OpenDelegate
import unnamed.TableTracker
import unnamed.TaskDao

class TasksDatabase_Impl : TasksDatabase() {
    @JvmField
    val taskDaoLazy: LazyValue = LazyValue { TaskDao(this) }

    override fun autoMigrations(autoMigrationSpecs: LinkedHashMap<*, *>): List<*> = ArrayList<Any>()

    override fun createInvalidationTracker(): TableTracker = TableTracker(this, LinkedHashMap(), LinkedHashMap(), "tasks")

    override fun createOpenDelegate(): OpenDelegate = DatabaseSchemaDelegate(this)

    override fun autoMigrationSpecs(): Set<*> = LinkedHashSet<Any>()

    override fun requiredTypeConverters(): LinkedHashMap<KClass<*>, List<KClass<*>>> {
        val map = LinkedHashMap<KClass<*>, List<KClass<*>>>()
        // TaskDao maps to an empty list, meaning it needs no type converters.
        map.put(TaskDao::class, emptyList())
        return map
    }

    override fun taskDao(): TaskDao = taskDaoLazy.value as TaskDao
}
