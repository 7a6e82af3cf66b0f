/*
 * Returns the single shared ReadResourceResultSerializer instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder4 {

    public final KSerializer serializer() {
        return ReadResourceResultSerializer.INSTANCE;
    }
}
