package unnamed;

public final class DelegatingContinuation extends BaseContinuation {
	public PendingValue pending;

	public final StepOwner owner;

	public Object result;

	public int label;

    public DelegatingContinuation(StepOwner stateMachine, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.owner = stateMachine;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// The sign bit in label marks this continuation as resumed when owner.run is re-entered.
		this.label |= Integer.MIN_VALUE;
		return this.owner.run(this);
	}
}
