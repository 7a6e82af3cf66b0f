/*
 * Returns the shared RequestsSerializer instance used for Requests.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class RequestsSerializers {
    public final KSerializer serializer() {
        return RequestsSerializer.INSTANCE;
    }
}
