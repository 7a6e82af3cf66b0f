/*
 * Reads the JsonPrimitive serializer's descriptor once at class load and shares it; the private
 * constructor blocks instances.
 */
package unnamed;

import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.descriptors.SerialDescriptor;

/** The descriptor of a JSON primitive (kotlinx-serialization-json's own). */
public final class PrimitiveElementSerializer {
    public static final SerialDescriptor descriptor = JsonPrimitive.Companion.serializer().getDescriptor();

    private PrimitiveElementSerializer() {
    }
}
