package unnamed;

/**
 * A bound reference to a settings setter (settings::setEnabled and the like); the call hands on to
 * the merged setter references of CaseDispatcher with the same case index.
 */
public final class BoundSetterReference extends FunctionReferenceType {
    private final CaseDispatcher target;

    public BoundSetterReference(int arity, Object receiver, Class owner, String name, String signature, int flags,
            int caseIndex) {
        super(arity, receiver, owner, name, signature, flags);
        this.target = new CaseDispatcher(arity, receiver, owner, name, signature, flags, caseIndex);
    }

    @Override
    public Object invoke(Object value) {
        return target.invoke(value);
    }
}
