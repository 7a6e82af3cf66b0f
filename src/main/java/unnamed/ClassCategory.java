/*
 * Exposes kotlin-reflect's ENUM_CLASS kind as a constant; the class cannot be instantiated.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;

/** kotlin-reflect's class kinds. */
public final class ClassCategory {
    public static final ClassKind ENUM_CLASS = ClassKind.ENUM_CLASS;

    private ClassCategory() {
    }
}
