/*
 * Abstract database type declaring a single accessor for an McpDao.
 */
package com.beldazo.wristotle.mcp

import unnamed.DatabaseBase
import unnamed.McpDao

abstract class McpDatabase : DatabaseBase() {
    abstract fun mcpDao(): McpDao
}
