/*
 * Keeps the state of a suspended AlarmOwner.run call: the resume label, saved values and the
 * result. Resuming stores the result, sets the label's sign bit and re-enters run.
 */
package unnamed;

import java.util.List;

public final class OwnerContinuation extends BaseContinuation {
	public final AlarmOwner owner;

	public int label;

    public Alarm stateHolder;

    public Long deadline;

    public long offset;

    public List items;

	public Object result;

    public OwnerContinuation(AlarmOwner funScope, BaseContinuation continuation) {
		super(continuation);
		this.owner = funScope;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return this.owner.run(null,this);
	}
}
