/*
 * Suspension frame for the await call. It keeps the resume label, the last result and the locals
 * spilled across suspension points.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineState extends ContinuationImpl {
    public float F$0;
    public Object result;
    public int label;
    public AnimationHandle L$3;
    public PointerInput L$2;
    public BinaryCallback L$0;
    public ResultRef L$4;
    public TransitionTarget L$1;

    public CoroutineState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label, so await can tell a resumption of this frame from
        // a fresh call.
        this.label |= Integer.MIN_VALUE;
        return Suspensions.await(null, 0L, null, this);
    }
}
