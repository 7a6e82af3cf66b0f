/*
 * A singleton that hands the SDK's generated ResourceTemplate serializer to DelegatingSerializer;
 * the private constructor keeps INSTANCE the only instance.
 */
package unnamed;

import io.modelcontextprotocol.kotlin.sdk.types.ResourceTemplate;

/** The serializer of the MCP SDK's ResourceTemplate. */
public final class ResourceTemplateSerializer extends DelegatingSerializer {
    public static final ResourceTemplateSerializer INSTANCE = new ResourceTemplateSerializer();

    private ResourceTemplateSerializer() {
        super(ResourceTemplate.Companion.serializer());
    }
}
