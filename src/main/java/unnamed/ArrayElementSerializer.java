/*
 * Fetches JsonArray's serializer descriptor once at class load. Every caller then shares that
 * SerialDescriptor.
 */
package unnamed;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.descriptors.SerialDescriptor;

/** The descriptor of a JSON array (kotlinx-serialization-json's own). */
public final class ArrayElementSerializer {
    public static final SerialDescriptor descriptor = JsonArray.Companion.serializer().getDescriptor();

    private ArrayElementSerializer() {
    }
}
