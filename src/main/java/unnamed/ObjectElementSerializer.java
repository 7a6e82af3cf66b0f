/*
 * Exposes the JsonObject serializer's descriptor as a constant that is fetched once, when the
 * class loads. The class has no instances.
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.descriptors.SerialDescriptor;

/** The descriptor of a JSON object (kotlinx-serialization-json's own). */
public final class ObjectElementSerializer {
    public static final SerialDescriptor descriptor = JsonObject.Companion.serializer().getDescriptor();

    private ObjectElementSerializer() {
    }
}
