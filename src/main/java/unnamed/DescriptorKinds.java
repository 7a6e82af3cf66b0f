/*
 * Compares a kotlin-reflect class descriptor's kind with a given ClassKind; there are only static
 * members, behind a private constructor.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;

/** Kind checks of kotlin-reflect class descriptors (DescriptorUtils). */
public final class DescriptorKinds {
    /** Read before a kind check; it carries no value. */
    public static final int MARKER = 0;

    private DescriptorKinds() {
    }

    public static boolean isKind(ClassDescriptor descriptor, ClassKind kind) {
        // ClassKind is an enum, so reference equality suffices.
        return descriptor.getKind() == kind;
    }
}
