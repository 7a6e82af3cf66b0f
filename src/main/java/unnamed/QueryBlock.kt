/*
 * A function object whose kind selects the DAO work to run on a database session.
 */
package unnamed

/** DAO bodies of the MCP servers, picked by [kind]: 0 inserts [server] and returns its new id. */
class QueryBlock(private val dao: McpDao, private val server: McpServer, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(session: Any?): Any? = when (kind) {
        // Only kind 0 exists. The session must be a ToolSession or the cast throws, and any other
        // kind throws IllegalArgumentException.
        0 -> dao.__insertionAdapterOfMcpServer.insertAndReturnId(session as ToolSession, server)
        else -> throw IllegalArgumentException("kind $kind")
    }
}
