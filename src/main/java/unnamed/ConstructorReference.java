/*
 * Wraps the no-argument constructor of MutableStore as a callable reference: invoke builds a new,
 * empty MutableStore on each call, and the shared CONSTRUCTOR instance records arity 0 and the
 * "<init>()V" signature.
 */
package unnamed;

public final class ConstructorReference extends CallableReference implements Action {
    public static final ConstructorReference CONSTRUCTOR = new ConstructorReference(0, MutableStore.class, "<init>", "<init>()V", 0);

    public ConstructorReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        return new MutableStore();
    }
}
