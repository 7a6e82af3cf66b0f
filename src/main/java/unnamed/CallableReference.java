// shared: base of the app's compiled function references (Kotlin's FunctionReferenceImpl)
package unnamed;

/** A FunctionHandle, so the screens' (FunctionHandle) casts of remembered references hold. */
public abstract class CallableReference extends FunctionHandle {
    /** The bound receiver (NO_RECEIVER when unbound); readable from the subclasses' merged bodies. */
    public final Object receiver;

    /**
     * Unbound form: the superclass and the receiver field both get NO_RECEIVER, so the two always
     * agree.
     */
    public CallableReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, NO_RECEIVER, owner, name, signature, flags);
        this.receiver = NO_RECEIVER;
    }

    /**
     * Bound form: here flags come second, but the superclass takes them last. The same receiver
     * goes to both the superclass and the field.
     */
    public CallableReference(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
        this.receiver = receiver;
    }
}
