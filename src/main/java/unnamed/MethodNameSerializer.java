/*
 * A singleton whose delegating base class hands the serialization of MCP method names to the SDK's
 * method serializer.
 */
package unnamed;

import io.modelcontextprotocol.kotlin.sdk.types.MethodSerializer;

/** The serializer of MCP method names: the SDK's MethodSerializer. */
public final class MethodNameSerializer extends DelegatingSerializer {
    public static final MethodNameSerializer INSTANCE = new MethodNameSerializer();

    private MethodNameSerializer() {
        super(MethodSerializer.INSTANCE);
    }
}
