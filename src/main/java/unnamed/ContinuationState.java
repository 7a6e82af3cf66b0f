package unnamed;
import kotlin.coroutines.Continuation;

public class ContinuationState extends BaseContinuation {
    public Object result;
    public int labelState;
    public SourceHandle source;
    public DataHolder sink;
    public DataEntry entry;

    public ContinuationState(Continuation continuation) {
        super(continuation);
    }

    /** For SourceCursor, which the renaming put under this name: a cursor, not a resumed call. */
    public ContinuationState() {
        super(null);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of labelState marks a resumption. load receives this object, with the
        // stored result, as its continuation.
        this.labelState |= Integer.MIN_VALUE;
        return DataLoader.load(null, 0L, this);
    }
}
