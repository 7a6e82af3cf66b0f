/*
 * Wraps a single KClass in an immutable public field and nothing more.
 */
package unnamed;

import kotlin.reflect.KClass;

/** Hands on to a Kotlin class reference (KClass). */
public final class ClassReference {
    public final KClass kClass;

    public ClassReference(KClass kClass) {
        this.kClass = kClass;
    }
}
