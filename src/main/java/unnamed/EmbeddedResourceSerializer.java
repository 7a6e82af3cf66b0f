/*
 * Wraps the SDK's generated EmbeddedResource serializer in a DelegatingSerializer; because the
 * constructor is private, it is reached only through INSTANCE.
 */
package unnamed;

import io.modelcontextprotocol.kotlin.sdk.types.EmbeddedResource;

/** The serializer of the MCP SDK's EmbeddedResource. */
public final class EmbeddedResourceSerializer extends DelegatingSerializer {
    public static final EmbeddedResourceSerializer INSTANCE = new EmbeddedResourceSerializer();

    private EmbeddedResourceSerializer() {
        super(EmbeddedResource.Companion.serializer());
    }
}
