/*
 * A singleton over the SDK's generated Resource serializer, handed to DelegatingSerializer once
 * when the class initialises.
 */
package unnamed;

import io.modelcontextprotocol.kotlin.sdk.types.Resource;

/** The serializer of the MCP SDK's Resource. */
public final class ResourceSerializer extends DelegatingSerializer {
    public static final ResourceSerializer INSTANCE = new ResourceSerializer();

    private ResourceSerializer() {
        super(Resource.Companion.serializer());
    }
}
