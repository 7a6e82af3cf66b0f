/*
 * A singleton that hands the SDK's generated serializer to DelegatingSerializer; the private
 * constructor keeps INSTANCE the only instance.
 */
package unnamed;

import io.modelcontextprotocol.kotlin.sdk.types.ClientCapabilities;

/** The serializer of the MCP SDK's ClientCapabilities.Tasks.Requests. */
public final class RequestsSerializer extends DelegatingSerializer {
    public static final RequestsSerializer INSTANCE = new RequestsSerializer();

    private RequestsSerializer() {
        super(ClientCapabilities.Tasks.Requests.Companion.serializer());
    }
}
