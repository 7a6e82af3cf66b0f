// shared: base of unbound function references (Kotlin's FunctionReferenceImpl)
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A base class for unbound function references: no receiver is passed in, so the receiver is
 * supplied at each invocation.
 */
public abstract class FunctionReferenceBase extends FunctionReferenceImpl {
    public FunctionReferenceBase(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
