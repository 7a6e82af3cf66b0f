/*
 * An MCP elicitation request holding its params and method, built by the serialization constructor
 * from a presence bitmask. params must be present, and method falls back to ElicitationCreate.
 * equals, hashCode and toString look only at params, so two requests that differ only in method
 * are equal.
 */
package unnamed;

import io.modelcontextprotocol.kotlin.sdk.types.ElicitRequestParams;
import io.modelcontextprotocol.kotlin.sdk.types.Method;
import io.modelcontextprotocol.kotlin.sdk.types.RequestParams;
import kotlinx.serialization.Serializable;

@Serializable
public final class ElicitRequest implements McpRequest {
    public static final ElicitRequestCompanion Companion = new ElicitRequestCompanion();
    public final ElicitRequestParams params;
    public final Method method;

    public ElicitRequest(int seen0, ElicitRequestParams params, Method method) {
        // Bit 1 of seen0 marks params as read. Without it, as with seen0 = 2, the constructor
        // calls throwMissingFieldException with the ElicitRequestSerializer descriptor.
        if (1 != (seen0 & 1)) {
            SerializationErrors.throwMissingFieldException(seen0, 1, ElicitRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.params = params;
        // Bit 2 marks method. seen0 = 1 leaves it unset and takes DefinedMethod.ElicitationCreate,
        // while seen0 = 3 keeps the decoded value.
        if ((seen0 & 2) == 0) {
            this.method = DefinedMethod.ElicitationCreate;
            return;
        }
        this.method = method;
    }

    @Override
        public final RequestParams getParams() {
        return this.params;
    }

    @Override
        public final Method getMethod() {
        return this.method;
    }

        public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ElicitRequest)) {
            return false;
        }
        ElicitRequest elicitRequest = (ElicitRequest) other;
        if (!StringUtil.areEqual(this.params, elicitRequest.params)) {
            return false;
        }
        return true;
    }

        public final int hashCode() {
        return this.params.hashCode();
    }

        public final String toString() {
        return "ElicitRequest(params=" + this.params + ")";
    }
}
