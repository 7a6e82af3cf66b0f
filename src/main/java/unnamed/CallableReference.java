// shared: base of the app's compiled function references (Kotlin's FunctionReferenceImpl)
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

public abstract class CallableReference extends FunctionReferenceImpl {
    /** The bound receiver (NO_RECEIVER when unbound); readable from the subclasses' merged bodies. */
    public final Object receiver;

    public CallableReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
        this.receiver = NO_RECEIVER;
    }

    public CallableReference(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
        this.receiver = receiver;
    }
}
