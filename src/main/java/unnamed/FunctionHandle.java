/*
 * A base class for bound function references; the constructor passes receiver, owner, name,
 * signature and flags straight to Kotlin's FunctionReferenceImpl.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** A bound function reference (Kotlin's obj::method) kept in the composition. */
public abstract class FunctionHandle extends FunctionReferenceImpl {
    protected FunctionHandle(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
