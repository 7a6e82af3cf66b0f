/*
 * Carries a StateMachine and an Exception for its owner across a suspension. invokeSuspend saves
 * the incoming value, sets the sign bit of label, and resumes through StateMachine.resume with the
 * owner and this object.
 */
package unnamed;

public final class SuspendingContinuation extends BaseContinuation {
    public StateMachine state;
    public Exception error;

    public Object result;
    public int label;
    public final StateMachine owner;

    public SuspendingContinuation(StateMachine owner, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        StateMachine stateMachine = this.owner;
        return StateMachine.resume(stateMachine, this);
    }
}
