package unnamed;

import io.modelcontextprotocol.kotlin.sdk.types.Request;

/** An MCP request (the SDK's Request: a method and its params). */
public interface McpRequest extends Request {
}
