/*
 * Models a serializable subscribe request made of params and an MCP method, with a companion and a
 * deserialization constructor that checks which fields arrived. Equality, hashing and toString use
 * params only.
 */
package unnamed;

import io.modelcontextprotocol.kotlin.sdk.types.Method;
import io.modelcontextprotocol.kotlin.sdk.types.Request;
import io.modelcontextprotocol.kotlin.sdk.types.RequestParams;
import io.modelcontextprotocol.kotlin.sdk.types.SubscribeRequestParams;
import kotlinx.serialization.Serializable;

@Serializable
public final class SubscribeRequest implements Request {
    public static final SubscribeRequestCompanion Companion = new SubscribeRequestCompanion();
    public final SubscribeRequestParams params;
    public final Method subscribeType;

    @Override
    public final RequestParams getParams() {
        return this.params;
    }

    @Override
    public final Method getMethod() {
        return this.subscribeType;
    }

    // Deserialization constructor: bit 0 of seen1 marks params as present, bit 1 the subscribe type.
    public SubscribeRequest(int seen1, SubscribeRequestParams params, Method subscribeType) {
        Method resolvedType;
        // Params are required: if bit 0 is clear, the missing-field error is raised with the
        // serializer's descriptor.
        if ((seen1 & 1) == 0) {
            CompositionLocalConsumer.throwMissingField(seen1, 1, SubscribeRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.params = params;
        // The method is optional and falls back to ResourcesSubscribe when bit 1 is clear; e.g.
        // seen1 = 1 keeps the params and uses that default.
        if ((seen1 & 2) == 0) {
            resolvedType = MethodNames.ResourcesSubscribe;
        } else {
            resolvedType = subscribeType;
        }

        this.subscribeType = resolvedType;
    }

    @Override
    public final String toString() {
        return "SubscribeRequest(params=" + this.params + ')';
    }

    @Override
    public final int hashCode() {
        // The method plays no part in hashing or equals, so requests with equal params are equal
        // whatever their method.
        return this.params.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SubscribeRequest)) {
            return false;
        } else {
            SubscribeRequest that = (SubscribeRequest) other;
            if (!StringUtil.equal(this.params, that.params)) {
                return false;
            } else {
                return true;
            }
        }
    }
}
