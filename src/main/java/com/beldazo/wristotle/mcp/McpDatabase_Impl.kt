/*
 * Concrete MCP server database that gets its DAO from a field created with the instance and tracks
 * the single table "mcp_servers". Migration and spec hooks return empty collections, and
 * converters list only McpDao.
 */
package com.beldazo.wristotle.mcp

import kotlin.reflect.KClass
import unnamed.DatabaseSchemaDelegate
import unnamed.IndexedLambda
import unnamed.LazyValue
import unnamed.McpDao
import unnamed.OpenDelegate
import unnamed.TableTracker

class McpDatabase_Impl : McpDatabase() {
    /**
     * Set once per database instance from an IndexedLambda bound to this object; mcpDao reads it.
     */
    @JvmField
    val mcpDaoLazy: LazyValue = LazyValue(IndexedLambda(0, this))

    override fun autoMigrations(autoMigrationSpecs: LinkedHashMap<*, *>): List<*> = ArrayList<Any>()

    override fun createInvalidationTracker(): TableTracker = TableTracker(this, LinkedHashMap(), LinkedHashMap(), "mcp_servers")

    override fun createOpenDelegate(): OpenDelegate = DatabaseSchemaDelegate(this)

    override fun autoMigrationSpecs(): Set<*> = LinkedHashSet<Any>()

    override fun requiredTypeConverters(): LinkedHashMap<KClass<*>, List<KClass<*>>> {
        val map = LinkedHashMap<KClass<*>, List<KClass<*>>>()
        map.put(McpDao::class, emptyList())
        return map
    }

    override fun mcpDao(): McpDao = mcpDaoLazy.value as McpDao
}
