package unnamed;

public final class DelegatingContinuation extends BaseContinuation {
	public MediaAccess pending;

	public final MediaAccess owner;

	public Object result;

	public int label;

    public DelegatingContinuation(MediaAccess stateMachine, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.owner = stateMachine;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// The sign bit in label marks this continuation as resumed when owner.doRun is re-entered.
		this.label |= Integer.MIN_VALUE;
		return this.owner.doRun(this);
	}
}
