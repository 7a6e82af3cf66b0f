/*
 * Singleton serializer that hands everything to the SDK's serializer.
 */
package unnamed;

import io.modelcontextprotocol.kotlin.sdk.types.UnsubscribeRequestParams;

/** The serializer of the MCP SDK's UnsubscribeRequestParams. */
public final class UnsubscribeParamsSerializer extends DelegatingSerializer {
    public static final UnsubscribeParamsSerializer INSTANCE = new UnsubscribeParamsSerializer();

    private UnsubscribeParamsSerializer() {
        // The companion's serializer() is called once, when INSTANCE is built.
        super(UnsubscribeRequestParams.Companion.serializer());
    }
}
