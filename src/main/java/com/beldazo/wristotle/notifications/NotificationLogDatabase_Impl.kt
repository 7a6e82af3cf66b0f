/*
 * Concrete notification-log database that supplies NotificationLogDao from a field created at
 * construction. Invalidation tracking names only the table "notification_posts", and each
 * migration, spec and converter hook returns a newly built collection.
 */
package com.beldazo.wristotle.notifications

import kotlin.reflect.KClass
import unnamed.DatabaseSchemaDelegate
import unnamed.IndexedLambda
import unnamed.LazyValue
import unnamed.NotificationLogDao
import unnamed.OpenDelegate
import unnamed.TableTracker

class NotificationLogDatabase_Impl : NotificationLogDatabase() {
    /**
     * Set once per instance from an IndexedLambda bound to this database; notificationLogDao reads
     * it.
     */
    @JvmField
    val notificationLogDaoLazy: LazyValue = LazyValue(IndexedLambda(6, this))

    override fun autoMigrations(autoMigrationSpecs: LinkedHashMap<*, *>): List<*> = ArrayList<Any>()

    override fun createInvalidationTracker(): TableTracker = TableTracker(this, LinkedHashMap(), LinkedHashMap(), "notification_posts")

    override fun createOpenDelegate(): OpenDelegate = DatabaseSchemaDelegate(this)

    override fun autoMigrationSpecs(): Set<*> = LinkedHashSet<Any>()

    override fun requiredTypeConverters(): LinkedHashMap<KClass<*>, List<KClass<*>>> {
        val map = LinkedHashMap<KClass<*>, List<KClass<*>>>()
        map.put(NotificationLogDao::class, emptyList())
        return map
    }

    /**
     * Casts the stored value on each call, throwing ClassCastException on a type mismatch.
     */
    override fun notificationLogDao(): NotificationLogDao = notificationLogDaoLazy.value as NotificationLogDao
}
