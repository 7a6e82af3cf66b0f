/*
 * Holds one KClass in a final public field and does nothing else.
 */
package unnamed;

import kotlin.reflect.KClass;

/** Hands on to a Kotlin class reference (KClass). */
public final class ClassRef {
    public final KClass kClass;

    public ClassRef(KClass kClass) {
        this.kClass = kClass;
    }
}
