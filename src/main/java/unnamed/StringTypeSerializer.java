/*
 * Exposes the descriptor of kotlinx.serialization's String serializer as a static field, computed
 * once when the class loads.
 */
package unnamed;

import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;

/** kotlinx.serialization's built-in String serializer. */
public final class StringTypeSerializer {
    private StringTypeSerializer() {
    }

    public static final SerialDescriptor descriptor = BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE).getDescriptor();
}
