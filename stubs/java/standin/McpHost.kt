// Stand-in for an MCP server the user adds in the Ask Agent's MCP settings (no outside server can be had
// here): the MCP Kotlin SDK's own server (kotlin-sdk-server) over streamable HTTP, on Ktor's CIO engine on
// 127.0.0.1, at `url` (…/mcp). Its two tools compute from their arguments: `add` and `multiply` take the
// numbers a and b. Each call is written to the log given ("mcp: add {a,b} -> result").
package standin

import io.ktor.server.cio.CIO
import io.ktor.server.engine.embeddedServer
import io.modelcontextprotocol.kotlin.sdk.server.Server
import io.modelcontextprotocol.kotlin.sdk.server.ServerOptions
import io.modelcontextprotocol.kotlin.sdk.server.mcpStreamableHttp
import io.modelcontextprotocol.kotlin.sdk.types.CallToolResult
import io.modelcontextprotocol.kotlin.sdk.types.Implementation
import io.modelcontextprotocol.kotlin.sdk.types.ServerCapabilities
import io.modelcontextprotocol.kotlin.sdk.types.TextContent
import io.modelcontextprotocol.kotlin.sdk.types.ToolSchema
import java.io.PrintStream
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject

class McpHost(private val log: PrintStream) : AutoCloseable {
    private val server = Server(Implementation("stand-in-calculator", "1.0"), ServerOptions(ServerCapabilities(tools = ServerCapabilities.Tools(false)))).apply {
        tool("add", "Adds the numbers a and b.") { a, b -> a + b }
        tool("multiply", "Multiplies the numbers a and b.") { a, b -> a * b }
    }

    private val engine = embeddedServer(CIO, port = 0, host = "127.0.0.1") { mcpStreamableHttp { server } }.start(wait = false)

    val url: String
        get() = "http://127.0.0.1:${runBlocking { engine.engine.resolvedConnectors().first().port }}/mcp"

    private fun Server.tool(name: String, description: String, compute: (Double, Double) -> Double) {
        val schema = ToolSchema(
            properties = buildJsonObject {
                putJsonObject("a") { put("type", "number") }
                putJsonObject("b") { put("type", "number") }
            },
            required = listOf("a", "b"),
        )
        addTool(name, description, schema) { request ->
            val a = (request.arguments?.get("a") as? JsonPrimitive)?.doubleOrNull
            val b = (request.arguments?.get("b") as? JsonPrimitive)?.doubleOrNull
            val answer = if (a == null || b == null) null else compute(a, b).let { if (it % 1.0 == 0.0) it.toLong().toString() else it.toString() }
            log.println("mcp: $name ${request.arguments} -> ${answer ?: "error: a and b must be numbers"}")
            if (answer == null) {
                CallToolResult(listOf(TextContent("a and b must be numbers")), isError = true)
            } else {
                CallToolResult(listOf(TextContent(answer)))
            }
        }
    }

    override fun close() = engine.stop(0, 0)
}
