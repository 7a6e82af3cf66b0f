/*
 * A thin layer over McpDao; isConnected only counts enabled rows and opens no network connection.
 */
package unnamed

/** The MCP servers configured for the agent. */
class McpServerSource(val dao: McpDao) {
    suspend fun getAll(): List<McpServer> = dao.getAll()

    /** Adds a server; returns its new id. */
    suspend fun insert(server: McpServer): Long = dao.insert(server)

    /** The servers the agent may use. */
    suspend fun enabled(): List<McpServer> = dao.getByEnabled(true)

    /** True when the agent has at least one MCP server to route tool calls to. */
    suspend fun isConnected(): Boolean = enabled().isNotEmpty()
}
