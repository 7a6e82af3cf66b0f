/*
 * Extends kotlin.jvm.internal.CallableReference, through the import rather than this package's
 * class of that name, and forwards every constructor argument unchanged.
 */
package unnamed;

import kotlin.jvm.internal.CallableReference;

/**
 * A reference to a Kotlin function or property (Kotlin's CallableReference), bound to a receiver
 * or not.
 */
public abstract class CallableReferenceBase extends CallableReference {
    protected CallableReferenceBase(Object receiver, Class owner, String name, String signature, boolean isTopLevel) {
        super(receiver, owner, name, signature, isTopLevel);
    }
}
