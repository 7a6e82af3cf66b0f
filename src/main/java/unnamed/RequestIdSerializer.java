/*
 * Re-exposes the SDK's singleton serializer as a static field, so Java code can refer to it
 * directly.
 */
package unnamed;

import io.modelcontextprotocol.kotlin.sdk.types.RequestIdPolymorphicSerializer;

/** The serializer of JSON-RPC request ids: the MCP SDK's RequestIdPolymorphicSerializer. */
public final class RequestIdSerializer {
    public static final RequestIdPolymorphicSerializer INSTANCE = RequestIdPolymorphicSerializer.INSTANCE;

    private RequestIdSerializer() {
    }
}
