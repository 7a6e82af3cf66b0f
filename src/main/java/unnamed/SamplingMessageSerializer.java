/*
 * Provides one shared serializer that hands all its work to the SDK's own SamplingMessage
 * serializer, which is passed to DelegatingSerializer once at construction.
 */
package unnamed;

import io.modelcontextprotocol.kotlin.sdk.types.SamplingMessage;

/** The serializer of the MCP SDK's SamplingMessage. */
public final class SamplingMessageSerializer extends DelegatingSerializer {
    public static final SamplingMessageSerializer INSTANCE = new SamplingMessageSerializer();

    private SamplingMessageSerializer() {
        super(SamplingMessage.Companion.serializer());
    }
}
