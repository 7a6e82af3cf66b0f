/*
 * Exposes the SDK's generated ElicitRequest serializer through one shared DelegatingSerializer;
 * the private constructor keeps INSTANCE the only instance.
 */
package unnamed;

import io.modelcontextprotocol.kotlin.sdk.types.ElicitRequest;

/** The serializer of the MCP SDK's ElicitRequest. */
public final class ElicitRequestSerializer extends DelegatingSerializer {
    public static final ElicitRequestSerializer INSTANCE = new ElicitRequestSerializer();

    private ElicitRequestSerializer() {
        super(ElicitRequest.Companion.serializer());
    }
}
