/*
 * Concrete conversation-history database that returns its ConversationDao from a field built with
 * the instance. Tracking is registered for the one table "conversation_entries", and the remaining
 * hooks return empty or single-entry collections created on each call.
 */
package com.beldazo.wristotle.history

import kotlin.reflect.KClass
import unnamed.ConversationDao
import unnamed.DatabaseSchemaDelegate
import unnamed.DispatchLambda
import unnamed.LazyValue
import unnamed.OpenDelegate
import unnamed.TableTracker

class ConversationDatabase_Impl : ConversationDatabase() {
    @JvmField
    val conversationDaoLazy: LazyValue = LazyValue(DispatchLambda(14, this))

    override fun autoMigrations(autoMigrationSpecs: LinkedHashMap<*, *>): List<*> = ArrayList<Any>()

    /**
     * Both maps handed to TableTracker start empty, and only the table name is supplied.
     */
    override fun createInvalidationTracker(): TableTracker = TableTracker(this, LinkedHashMap(), LinkedHashMap(), "conversation_entries")

    override fun createOpenDelegate(): OpenDelegate = DatabaseSchemaDelegate(this)

    override fun autoMigrationSpecs(): Set<*> = LinkedHashSet<Any>()

    override fun requiredTypeConverters(): LinkedHashMap<KClass<*>, List<KClass<*>>> {
        val map = LinkedHashMap<KClass<*>, List<KClass<*>>>()
        map.put(ConversationDao::class, emptyList())
        return map
    }

    /**
     * Casts conversationDaoLazy.value, throwing ClassCastException if it holds another type.
     */
    override fun conversationDao(): ConversationDao = conversationDaoLazy.value as ConversationDao
}
