package com.beldazo.wristotle.mcp

/** A row of mcp_servers: one configured MCP server; authHeader is stored as auth_header. */
open class McpServerEntity(
    @JvmField val id: Long,
    @JvmField val name: String,
    @JvmField val url: String,
    @JvmField val streamable: Boolean,
    @JvmField val authHeader: String?,
    @JvmField val enabled: Boolean,
)
