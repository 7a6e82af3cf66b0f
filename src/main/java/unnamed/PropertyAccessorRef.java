/*
 * An abstract base that passes owner class, name, JVM signature and flags unchanged to
 * MutablePropertyReference1Impl and adds no members.
 */
package unnamed;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

/**
 * A reference to a mutable property of one receiver (Kotlin's MutablePropertyReference1Impl).
 */
public abstract class PropertyAccessorRef extends MutablePropertyReference1Impl {
    public PropertyAccessorRef(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
