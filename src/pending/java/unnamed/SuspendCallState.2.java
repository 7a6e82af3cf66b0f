package unnamed;
import kotlin.coroutines.Continuation;

public final class SuspendCallState extends BaseContinuation {

    public CallRequest request;

    public StateHolder state;

    public CallSource source;

    public CallCursor cursor;

    public int index;

    public float value;

    public Object result;

    public int label;

    public SuspendCallState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label marks this call as a resume. handle then gets only this
        // state, with the other arguments null.
        this.label |= Integer.MIN_VALUE;
        return CallHandler.handle(null, null, null, this);
    }
}
