package unnamed;

public final class RyContinuation extends BaseContinuation {
    public Payload payload;
    public int index;
    public Object result;
    public int label;

    public RyContinuation(SuspendContinuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumption before re-entering runSuspend with this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return ConfirmPadKt.runSuspend(null, 0, this);
    }
}
