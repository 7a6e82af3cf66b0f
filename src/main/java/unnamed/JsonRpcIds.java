/*
 * One shared instance hands out request ids; each call makes a new random UUID and returns it as
 * 32 hex characters without dashes.
 */
package unnamed;

import kotlin.uuid.Uuid;

/** The MCP SDK's default JSON-RPC request ids: a random UUID in hex. */
public final class JsonRpcIds {
    private static final JsonRpcIds CURRENT = new JsonRpcIds();

    private JsonRpcIds() {
    }

    public static JsonRpcIds current() {
        return CURRENT;
    }

    public String nextId() {
        return Uuid.Companion.random().toHexString();
    }
}
