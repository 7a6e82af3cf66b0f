/*
 * A stateless static helper: of hands the string to kotlin-reflect's Name.identifier and returns
 * that Name.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;

/**
 * Makes kotlin-reflect Names.
 */
public final class Identifiers {
    private Identifiers() {
    }

    public static Name of(String name) {
        return Name.identifier(name);
    }
}
