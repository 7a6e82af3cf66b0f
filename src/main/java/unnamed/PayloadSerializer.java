/*
 * A single shared instance that delegates to the same SDK serializer that ParamsSerializer also
 * wraps.
 */
package unnamed;

import io.modelcontextprotocol.kotlin.sdk.types.ResourceUpdatedNotificationParams;

/** The serializer of the MCP SDK's ResourceUpdatedNotificationParams. */
public final class PayloadSerializer extends DelegatingSerializer {
    public static final PayloadSerializer INSTANCE = new PayloadSerializer();

    private PayloadSerializer() {
        super(ResourceUpdatedNotificationParams.Companion.serializer());
    }
}
