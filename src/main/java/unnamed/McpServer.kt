package unnamed

import com.beldazo.wristotle.mcp.McpServerEntity

/** An mcp_servers row as the DAO reads and writes it. */
class McpServer(
    id: Long,
    name: String,
    url: String,
    streamable: Boolean,
    authHeader: String?,
    enabled: Boolean,
) : McpServerEntity(id, name, url, streamable, authHeader, enabled)
