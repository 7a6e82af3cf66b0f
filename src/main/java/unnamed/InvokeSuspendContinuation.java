/*
 * Resumption frame for StreamProcessor.process that keeps its saved locals, last result and step
 * label between suspensions.
 */
package unnamed;

public final class InvokeSuspendContinuation extends BaseContinuation {
    public TaskContext context;
    public TaskBuffer buffer;
    public TaskStep step;
    public Object result;
    public int label;
    public final StreamProcessor owner;

    public InvokeSuspendContinuation(StreamProcessor owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in the sign bit keeps the low step bits, so label 2 becomes 0x80000002 before
        // process is re-entered with this frame.
        label |= 0x80000000;
        return owner.process(null, null, null, null, this);
    }
}
