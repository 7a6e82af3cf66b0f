/*
 * Exposes the JsonNull serializer's descriptor as a constant that is fetched once, when the class
 * loads. The class has no instances.
 */
package unnamed;

import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.descriptors.SerialDescriptor;

/** The descriptor of JSON null (kotlinx-serialization-json's own). */
public final class NullElementSerializer {
    public static final SerialDescriptor descriptor = JsonNull.INSTANCE.serializer().getDescriptor();

    private NullElementSerializer() {
    }
}
