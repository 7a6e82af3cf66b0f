/*
 * Builds kotlinx.serialization's enum serializer from arrays of values, serial names and entry
 * annotations, all indexed alike.
 */
package unnamed;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumsKt;

/** kotlinx.serialization's serializer of an enum whose entries have serial names of their own. */
public final class EnumSerializers {
    private EnumSerializers() {
    }

    public static <T extends Enum<T>> KSerializer<T> createAnnotatedEnumSerializer(String serialName, T[] values,
            String[] names, Annotation[][] entryAnnotations) {
        // The trailing null leaves the enum class itself without annotations.
        return EnumsKt.createAnnotatedEnumSerializer(serialName, values, names, entryAnnotations, null);
    }
}
