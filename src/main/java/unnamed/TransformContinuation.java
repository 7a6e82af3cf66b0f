/*
 * Suspension frame for Transformer.transform over a fixed source: owner, the collected list,
 * result and labelState persist across resumptions, and invokeSuspend records the result, sets the
 * sign bit of labelState and calls transform again with source and this frame.
 */
package unnamed;

import java.util.ArrayList;

public final class TransformContinuation extends BaseContinuation {
    public Transformer owner;
    public ArrayList collected;
    public Object result;
    public int labelState;
    public final Transformer source;

    public TransformContinuation(Transformer source, BaseContinuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelState |= Integer.MIN_VALUE;
        return Transformer.transform(this.source, null, this);
    }
}
