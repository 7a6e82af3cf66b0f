/*
 * Describes each offered tool and the two outcomes of calling it. The qualified name joins server
 * and tool with a double underscore, so server weather and tool forecast give weather__forecast.
 */
package unnamed

import kotlinx.serialization.json.JsonObject

/** A tool of an MCP server as offered to the model: the server's name, the tool's name, its description and input schema. */
data class ToolSpec(val server: String, val name: String, val description: String?, val inputSchema: JsonObject) {
    /** The name the model calls it by. */
    val qualifiedName: String
        get() = server + "__" + name
}

/** What a tool call gave back. */
sealed interface ToolResult {
    data class Success(val output: String) : ToolResult

    data class Error(val message: String) : ToolResult
}
