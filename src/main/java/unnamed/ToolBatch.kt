/*
 * Connects a run's MCP servers in parallel, lists their tools in parallel and calls tools through
 * the MCP SDK client. ToolMapper turns each config into an McpIntegration. ToolBatch connects them
 * all and keeps the ones that succeed in integrations, which ListToolsBlock then queries. Failures
 * are logged and dropped rather than thrown, so one failing server leaves the others usable.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.sse.SSE
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.http.HttpHeaders
import io.modelcontextprotocol.kotlin.sdk.client.Client
import io.modelcontextprotocol.kotlin.sdk.client.SseClientTransport
import io.modelcontextprotocol.kotlin.sdk.client.StreamableHttpClientTransport
import io.modelcontextprotocol.kotlin.sdk.types.CallToolRequest
import io.modelcontextprotocol.kotlin.sdk.types.CallToolRequestParams
import io.modelcontextprotocol.kotlin.sdk.types.Implementation
import io.modelcontextprotocol.kotlin.sdk.types.TextContent
import io.modelcontextprotocol.kotlin.sdk.types.ToolSchema
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** The MCP servers of one agent run, connected together and closed together. */
class ToolBatch(servers: List<Any>) {
    /**
     * The cast throws ClassCastException at construction if any element is not an McpIntegration.
     */
    private val all: List<McpIntegration> = servers.map { it as McpIntegration }

    /** The servers that connected. */
    var integrations: List<McpIntegration> = emptyList()
        private set

    /** Connects every server; one that fails is left out and logged. */
    suspend fun connect() {
        // coroutineScope waits for every attempt, so integrations is assigned once and stays empty
        // until all have finished. Its order follows the input list, minus the failures.
        integrations = coroutineScope {
            all.map { server ->
                async {
                    try {
                        server.connect()
                        server
                    } catch (e: Exception) {
                        Log2.warn("ToolBatch", "MCP server '${server.name}' did not connect", e)
                        null
                    }
                }
            }.awaitAll().filterNotNull()
        }
    }

    suspend fun close() {
        // Walks all servers, not only the connected ones, so a failed connect still releases its
        // HTTP client. Each close is tried even if an earlier one threw.
        for (server in all) {
            try {
                server.close()
            } catch (e: Exception) {
                Log2.warn("ToolBatch", "closing MCP server '${server.name}' failed", e)
            }
        }
    }
}

/** Lists the tools of every connected server of a batch at once; a server that fails to answer offers none. */
class ListToolsBlock(private val batch: ToolBatch) {
    /**
     * Lists come back in the order of integrations and are flattened, and a server that throws
     * adds nothing. Called before connect, it returns an empty list.
     */
    suspend fun await(): List<ToolSpec> = coroutineScope {
        batch.integrations.map { server ->
            async {
                try {
                    server.listTools()
                } catch (e: Exception) {
                    Log2.warn("ListToolsBlock", "listing the tools of '${server.name}' failed", e)
                    emptyList()
                }
            }
        }.awaitAll().flatten()
    }
}

/** Makes the connection object of a configured MCP server (kind 12: [McpServerConfig] to [McpIntegration]). */
class ToolMapper(private val kind: Int) : (Any?) -> Any {
    /**
     * Every call casts its argument to McpServerConfig, so null or any other type throws.
     */
    override fun invoke(server: Any?): Any = McpIntegration(server as McpServerConfig)
}

/** One MCP server reached over HTTP with the MCP SDK's client: streamable HTTP or SSE, with its Authorization header. */
class McpIntegration(private val config: McpServerConfig) {
    val name: String
        get() = config.name

    /**
     * http is set as soon as connect starts, client only after the handshake succeeds; close
     * clears both.
     */
    private var http: HttpClient? = null
    private var client: Client? = null

    suspend fun connect() {
        val http = HttpClient(OkHttp) { install(SSE) }
        this.http = http
        // Applied to every request; a null or blank authHeader sends no Authorization header.
        val auth: HttpRequestBuilder.() -> Unit = {
            val value = config.authHeader
            if (!value.isNullOrBlank()) header(HttpHeaders.Authorization, value)
        }
        val transport = if (config.streamable) {
            StreamableHttpClientTransport(http, config.url, requestBuilder = auth)
        } else {
            SseClientTransport(http, config.url, requestBuilder = auth)
        }
        val client = Client(Implementation(name = "watch-agent", version = "1.0"))
        // Stored only after the handshake returns, so a failed connect leaves listTools and call
        // treating the server as unconnected.
        client.connect(transport)
        this.client = client
    }

    suspend fun listTools(): List<ToolSpec> {
        val client = client ?: return emptyList()
        // Each tool becomes a ToolSpec under this server's name, with its schema reduced by schema
        // below.
        return client.listTools().tools.map { tool ->
            ToolSpec(config.name, tool.name, tool.description, schema(tool.inputSchema))
        }
    }

    /** Calls [tool] and gives back its text content; an error result or a failure becomes [ToolResult.Error]. */
    suspend fun call(tool: String, arguments: JsonObject): ToolResult {
        val client = client ?: return ToolResult.Error("server '${config.name}' is not connected")
        return try {
            val result = client.callTool(CallToolRequest(CallToolRequestParams(name = tool, arguments = arguments)))
            // Only text parts are kept, joined by newlines, so an answer with no text part gives
            // an empty string.
            val text = result.content.filterIsInstance<TextContent>().joinToString("\n") { it.text }
            // isError is nullable, so only an explicit true marks an error; empty error text
            // becomes "tool failed".
            if (result.isError == true) ToolResult.Error(text.ifEmpty { "tool failed" }) else ToolResult.Success(text)
        } catch (e: Exception) {
            ToolResult.Error(e.message ?: e.javaClass.simpleName)
        }
    }

    suspend fun close() {
        // finally releases the HTTP client and clears both fields even if closing the session
        // throws, so later calls report not connected.
        try {
            client?.close()
        } finally {
            http?.close()
            client = null
            http = null
        }
    }

    private fun schema(schema: ToolSchema): JsonObject = buildJsonObject {
        put("type", schema.type)
        // A schema without properties gets an empty object, so the result always has a properties
        // key; required appears only when the schema gives it.
        put("properties", schema.properties ?: JsonObject(emptyMap()))
        schema.required?.let { required -> put("required", JsonArray(required.map { JsonPrimitive(it) })) }
    }
}
