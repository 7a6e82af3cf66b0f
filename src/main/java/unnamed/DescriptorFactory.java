/*
 * Acts as a lazy initializer that returns JsonElement's serializer descriptor. A static helper
 * builds a descriptor with no elements.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;

/**
 * kotlinx.serialization's buildSerialDescriptor; made with a kind, a lazy descriptor's initialiser: kind 0, the JSON
 * element's (DefaultFactory kind 6, among the JSON element descriptors).
 */
public final class DescriptorFactory implements kotlin.jvm.functions.Function0<SerialDescriptor> {
    public final int kind;

    public DescriptorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public SerialDescriptor invoke() {
        // kind is stored but never consulted, so every instance returns the same descriptor.
        return kotlinx.serialization.json.JsonElement.Companion.serializer().getDescriptor();
    }

    /** buildSerialDescriptor with no elements added by a builder. */
    public static SerialDescriptor buildSerialDescriptor(String serialName, SerialKind kind, SerialDescriptor[] typeParameters) {
        // The builder lambda adds nothing, so the descriptor holds only the name, kind and type
        // parameters given. kotlinx.serialization throws IllegalArgumentException for a blank
        // serialName or for StructureKind.CLASS.
        return SerialDescriptorsKt.buildSerialDescriptor(serialName, kind, typeParameters, builder -> Unit.INSTANCE);
    }
}
