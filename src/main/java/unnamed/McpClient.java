/*
 * Keeps the capabilities from the options it was built with in a public final field, so callers
 * can read them without the options object.
 */
package unnamed;

import io.modelcontextprotocol.kotlin.sdk.client.Client;
import io.modelcontextprotocol.kotlin.sdk.client.ClientOptions;
import io.modelcontextprotocol.kotlin.sdk.types.ClientCapabilities;
import io.modelcontextprotocol.kotlin.sdk.types.Implementation;

/** The MCP SDK's Client, with the capabilities it was made with in view. */
public class McpClient extends Client {
    public final ClientCapabilities capabilities;

    public McpClient(Implementation clientInfo, ClientOptions options) {
        super(clientInfo, options);
        this.capabilities = options.getCapabilities();
    }
}
