package unnamed

import androidx.room.RoomDatabase

/** Room DAO of the configured MCP servers. */
class McpDao(@JvmField val db: RoomDatabase) {
    @JvmField
    val __insertionAdapterOfMcpServer = EntityInsertionAdapter(5)

    /** Returns the new row's id. */
    suspend fun insert(server: McpServer): Long = DbQueries.run(db, false, true, InsertBody(__insertionAdapterOfMcpServer, server))

    suspend fun deleteById(id: Long) {
        DbQueries.run<Unit>(db, false, true, DatabaseAction(id, 15))
    }
}
