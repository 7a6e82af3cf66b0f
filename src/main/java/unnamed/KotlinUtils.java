// shared: R8-outlined Kotlin/kotlinx.serialization helpers
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class KotlinUtils {
    private KotlinUtils() {
    }

    @SafeVarargs
    public static <T> java.util.List<T> listOf(T... items) {
        // The list is backed by items: it cannot grow or shrink, and a write to either one shows
        // in the other.
        return kotlin.collections.ArraysKt.asList(items);
    }

    /** The serializer that also reads and writes null (kotlinx.serialization's .nullable). */
    public static <T> KSerializer<T> nullable(KSerializer<T> serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }
}
