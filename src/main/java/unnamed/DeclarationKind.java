/*
 * Re-exports two ClassKind enum constants as static fields, so the renderer can compare kinds by
 * identity.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;

/** kotlin-reflect's class kinds the renderer copy tests for. */
public final class DeclarationKind {
    public static final ClassKind INTERFACE = ClassKind.INTERFACE;
    public static final ClassKind ENUM_ENTRY = ClassKind.ENUM_ENTRY;

    private DeclarationKind() {
    }
}
