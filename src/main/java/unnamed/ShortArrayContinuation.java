/*
 * Resumes a Codec.process call. invokeSuspend stores the delivered result, sets the sign bit of
 * label while keeping its lower bits, and calls process with null and this object.
 */
package unnamed;

public final class ShortArrayContinuation extends BaseContinuation {
    public short[] buffer;

    public Object result;
    public int label;
    public final Codec owner;

    public ShortArrayContinuation(Codec owner, ContinuationRef completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Codec codec = this.owner;
        return codec.process(null, this);
    }
}
