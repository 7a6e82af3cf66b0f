/*
 * Hands callers the one shared ContentSerializer through an instance method, so a holder object
 * can supply it.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ContentSerializerHolder {
    /**
     * Every call returns the same shared ContentSerializer instance; none is created per call.
     */
    public final KSerializer serializer() {
        return ContentSerializer.INSTANCE;
    }
}
