/*
 * Continuation for StateMachine.run: on resume it stores the result, sets the sign bit of label,
 * and calls run again with itself as the continuation.
 */
package unnamed;

public final class StateMachineContinuation extends BaseContinuation {

    public final StateMachine machine;
    public Object result;
    public int label;
    public StateMachine savedMachine;

    public StateMachineContinuation(StateMachine machine, SuspendContinuation continuation) {
        super(continuation);
        this.machine = machine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return StateMachine.run(this.machine, null, null, this);
    }
}
