/*
 * Serializes a list by wrapping ListSerializer(element) in a DelegatingSerializer, so each item
 * goes through element, in list order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** A list of the element serializer's values (kotlinx.serialization's ListSerializer). */
public final class ListOfSerializer extends DelegatingSerializer {
    public ListOfSerializer(KSerializer element) {
        super(BuiltinSerializersKt.ListSerializer(element));
    }
}
