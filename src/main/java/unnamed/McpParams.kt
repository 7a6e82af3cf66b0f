/*
 * Java code keeps _meta as a plain JsonObject, and these methods convert it at the boundary. A
 * null meta stays null in both directions, and requestMeta returns a boxed value because its
 * return type is Any.
 */
package unnamed

import io.modelcontextprotocol.kotlin.sdk.types.CallToolRequestParams
import io.modelcontextprotocol.kotlin.sdk.types.RequestMeta
import io.modelcontextprotocol.kotlin.sdk.types.RequestParams
import io.modelcontextprotocol.kotlin.sdk.types.TaskMetadata
import kotlinx.serialization.json.JsonObject

/**
 * Hands on to the MCP SDK request-params constructors and _meta getters, which take the value class
 * RequestMeta and so have JVM names Java can't call.
 */
object McpParams {
    @JvmStatic
    fun callToolRequestParams(name: String, arguments: JsonObject?, task: TaskMetadata?, meta: JsonObject?): CallToolRequestParams =
        CallToolRequestParams(name, arguments, task, meta?.let { RequestMeta(it) })

    /** The JSON object of the params' _meta, or null. */
    @JvmStatic
    fun meta(params: RequestParams): JsonObject? = params.meta?.json

    /** A boxed RequestMeta holding json. */
    @JvmStatic
    fun requestMeta(json: JsonObject): Any = RequestMeta(json)
}
