/*
 * A single shared instance that hands all work to the SDK's generated serializer for
 * ResourceUpdatedNotificationParams, through DelegatingSerializer.
 */
package unnamed;

import io.modelcontextprotocol.kotlin.sdk.types.ResourceUpdatedNotificationParams;

/** The serializer of the MCP SDK's ResourceUpdatedNotificationParams. */
public final class ParamsSerializer extends DelegatingSerializer {
    public static final ParamsSerializer INSTANCE = new ParamsSerializer();

    private ParamsSerializer() {
        super(ResourceUpdatedNotificationParams.Companion.serializer());
    }
}
