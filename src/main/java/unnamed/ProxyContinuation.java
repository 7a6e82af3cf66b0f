package unnamed;

public final class ProxyContinuation extends BaseContinuation {

    public int index;
    public Object result;
    public int label;

    public final CountingSource owner;

    public ProxyContinuation(CountingSource owner, BaseContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Re-enters owner.awaitContent with this as state; index and label stay on this object
        // between resumes.
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitContent(0, this);
    }
}
