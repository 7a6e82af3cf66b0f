/*
 * Holds the paused state of awaitAllPointersUpWithSlopDetection between suspensions. invokeSuspend
 * calls that function again with this object, so it picks up where it left off.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.foundation.gestures.TouchSlopDetector;
import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import androidx.compose.ui.input.pointer.PointerEventPass;
import kotlin.jvm.internal.Ref;

public final class SlopDetectionContinuation extends BaseContinuation {

    /**
     * These fields keep the function's local values across a suspension point, because its stack
     * frame does not survive the suspension.
     */
    public AwaitPointerEventScope request;

    public PointerEventPass state;

    public Ref.LongRef source;

    public TouchSlopDetector cursor;

    public int index;

    public float value;

    /**
     * The value the coroutine was resumed with, which the function reads back when it is entered
     * again.
     */
    public Object result;

    public int label;

    public SlopDetectionContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label marks this call as a resume. awaitAllPointersUpWithSlopDetection then gets only this
        // state, with the other arguments null.
        this.label |= Integer.MIN_VALUE;
        return DragGestureDetectorKt.awaitAllPointersUpWithSlopDetection(null, null, null, this);
    }
}
