/*
 * Gives one shared serializer for the SDK's SubscribeRequest that hands every call to the
 * serializer from SubscribeRequest's companion.
 */
package unnamed;

import io.modelcontextprotocol.kotlin.sdk.types.SubscribeRequest;

/** The serializer of the MCP SDK's SubscribeRequest. */
public final class SubscribeRequestSerializer extends DelegatingSerializer {
    public static final SubscribeRequestSerializer INSTANCE = new SubscribeRequestSerializer();

    private SubscribeRequestSerializer() {
        super(SubscribeRequest.Companion.serializer());
    }
}
