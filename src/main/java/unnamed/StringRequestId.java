/*
 * A request id around a string that hashes like the SDK's own id of the same text and equals it.
 * This lets the two kinds meet as keys in the same map.
 */
package unnamed;

import io.modelcontextprotocol.kotlin.sdk.types.RequestId;
import io.modelcontextprotocol.kotlin.sdk.types.JsonRpcKt;

/** A string JSON-RPC request id; equal to the SDK's RequestId.StringId of the same value. */
public final class StringRequestId implements RequestId {
    public final String value;

    public StringRequestId(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof StringRequestId) {
            return this.value.equals(((StringRequestId) other).value);
        }
        // Any other object is judged by building the SDK's id from value and comparing that id
        // with it.
        return JsonRpcKt.RequestId(this.value).equals(other);
    }

    @Override
    public int hashCode() {
        // Hashing through the SDK id keeps the hashes of equal ids the same across both kinds.
        return JsonRpcKt.RequestId(this.value).hashCode();
    }

    @Override
    public String toString() {
        return this.value;
    }
}
