/*
 * Serializable notification parameters that name an updated resource by uri, with optional meta
 * JSON. The constructor is the deserialization entry point, and its first argument is a bitmask of
 * which fields were read. The static Companion holds the serializer support. equals, hashCode and
 * toString cover both fields.
 */
package unnamed;

import io.modelcontextprotocol.kotlin.sdk.types.NotificationParams;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.JsonObject;

@Serializable
public final class ResourceUpdatedNotificationParams implements NotificationParams {
    public static final SerializerHolder Companion;
    public final String uri;
    public final JsonObject meta;

    public ResourceUpdatedNotificationParams(int n, String uri, JsonObject meta) {
        // Bit 0 marks uri as present and is required; without it, the missing-field report goes to
        // CoroutineSwitch.throwMissingFields. Bit 1 marks meta, which is null when the bit is
        // clear. Example: mask 1 gives a uri with null meta, mask 3 keeps both fields, and mask 2
        // fails.
        if (1 == (n & 1)) {
            this.uri = uri;
            if ((n & 2) == 0) {
                this.meta = null;
            } else {
                this.meta = meta;
            }
        } else {
            CoroutineSwitch.throwMissingFields(n, 1, ParamsSerializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    @Override
    public JsonObject getMeta() {
        return this.meta;
    }

    @Override
    public String toString() {
        String uri = this.uri;
        return "ResourceUpdatedNotificationParams(uri=" + uri + ", meta=" + this.meta + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof ResourceUpdatedNotificationParams) {
                ResourceUpdatedNotificationParams n = (ResourceUpdatedNotificationParams) other;
                if (StringUtil.areEqual(this.uri, n.uri)) {
                    if (StringUtil.areEqual(this.meta, n.meta)) {
                        return true;
                    }
                }
            }
            return false;
        }
    }

    @Override
    public int hashCode() {
        int h = this.uri.hashCode();
        // A null meta contributes 0, so an instance without meta hashes to uri hash × 31.
        int hc = ((h * 31) + (this.meta == null ? 0 : (this.meta).hashCode()));

        return hc;
    }

    static {
        SerializerHolder companion = new SerializerHolder();
        Companion = companion;
    }
}
