/*
 * A singleton over the SDK's generated Root serializer, handed to DelegatingSerializer once.
 */
package unnamed;

import io.modelcontextprotocol.kotlin.sdk.types.Root;

/** The serializer of the MCP SDK's Root. */
public final class RootSerializer extends DelegatingSerializer {
    public static final RootSerializer INSTANCE = new RootSerializer();

    private RootSerializer() {
        super(Root.Companion.serializer());
    }
}
