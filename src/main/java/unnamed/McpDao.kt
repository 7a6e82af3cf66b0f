/*
 * Each method hands DbQueries.run a block that opens a statement on the session, binds parameters
 * by 1-based position, steps it and closes it. Both selects share readServers, which turns rows
 * into McpServer values. Booleans are stored as 1 or 0, and any nonzero value reads back as true.
 */
package unnamed

import androidx.room.RoomDatabase

/** Room DAO of the configured MCP servers. */
class McpDao(@JvmField val db: RoomDatabase) {
    @JvmField
    val __insertionAdapterOfMcpServer = EntityInsertionAdapter(5)

    /** Returns the new row's id. */
    suspend fun insert(server: McpServer): Long = DbQueries.run(db, false, true, InsertBody(__insertionAdapterOfMcpServer, server))

    /** Every configured server, in table order. */
    suspend fun getAll(): List<McpServer> = DbQueries.run(db, true, false) { session: Any? ->
        readServers((session as ToolSession).open("SELECT * FROM mcp_servers"))
    }

    suspend fun deleteById(id: Long) {
        DbQueries.run<Unit>(db, false, true, DatabaseAction(id, 15))
    }

    /** The servers with the given enabled flag, oldest first. */
    suspend fun getByEnabled(enabled: Boolean): List<McpServer> = DbQueries.run(db, true, false) { session: Any? ->
        val statement = (session as ToolSession).open("SELECT * FROM mcp_servers WHERE enabled = ? ORDER BY id")
        // bindLong takes the value first and the 1-based placeholder index second.
        statement.bindLong(if (enabled) 1L else 0L, 1)
        readServers(statement)
    }

    /** Turns the server with this id on or off. */
    suspend fun setEnabled(id: Long, enabled: Boolean) {
        DbQueries.run<Unit>(db, false, true) { session: Any? ->
            val statement = (session as ToolSession).open("UPDATE mcp_servers SET enabled = ? WHERE id = ?")
            try {
                statement.bindLong(if (enabled) 1L else 0L, 1)
                statement.bindLong(id, 2)
                // The update runs once; an id with no row changes nothing and raises no error.
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    private fun readServers(statement: SupportStatement): List<McpServer> {
        try {
            // Columns are looked up by name before stepping, so the order in which SELECT *
            // returns them does not matter; a missing column throws here.
            val id = CursorUtil.getColumnIndexOrThrow(statement, "id")
            val name = CursorUtil.getColumnIndexOrThrow(statement, "name")
            val url = CursorUtil.getColumnIndexOrThrow(statement, "url")
            val streamable = CursorUtil.getColumnIndexOrThrow(statement, "streamable")
            val authHeader = CursorUtil.getColumnIndexOrThrow(statement, "auth_header")
            val enabled = CursorUtil.getColumnIndexOrThrow(statement, "enabled")
            val servers = ArrayList<McpServer>()
            // step returns false after the last row, so an empty table gives an empty list.
            while (statement.step()) {
                servers.add(
                    McpServer(
                        statement.getLong(id),
                        statement.getText(name),
                        statement.getText(url),
                        statement.getLong(streamable) != 0L,
                        if (statement.isNull(authHeader)) null else statement.getText(authHeader),
                        statement.getLong(enabled) != 0L,
                    ),
                )
            }
            return servers
        } finally {
            // The statement is closed even when a lookup or read throws, so the query blocks never
            // close it themselves.
            statement.close()
        }
    }
}
