// shared: R8-outlined Kotlin/kotlinx.serialization helpers
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class SerializerUtils {
    private SerializerUtils() {
    }

    /** The serializer that also reads and writes null (kotlinx.serialization's .nullable). */
    public static <T> KSerializer<T> nullable(KSerializer<T> serializer) {
        // Delegates to BuiltinSerializersKt.getNullable; non-null values still pass through the
        // wrapped serializer.
        return BuiltinSerializersKt.getNullable(serializer);
    }
}
