/*
 * Holds resume state for ValueWrapper.resolveKeyed: invokeSuspend stores the resumed value, sets
 * the label's sign bit and calls resolveKeyed again with null arguments and itself.
 */
package unnamed;

public final class FwContinuation extends BaseContinuation {
    public Object result;
    public final ValueWrapper owner;
    public int label;

    public FwContinuation(ValueWrapper valueWrapper, BaseContinuation continuation) {
        super(continuation);
        this.owner = valueWrapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolveKeyed(null, null, this);
    }
}
