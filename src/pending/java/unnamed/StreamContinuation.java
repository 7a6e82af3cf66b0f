/*
 * Continuation for SettingsBackupKt.readInto: invokeSuspend stores the result, sets the sign bit
 * of label and calls readInto again with this object, whose fields keep their values between
 * resumes.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public final class StreamContinuation extends BaseContinuation {
    public ScopeContext context;
    public InputChannel source;
    public Appendable output;
    public long budget;
    public long deadline;
    public long startTime;
    public boolean isActive;
    public boolean isDone;
    public long elapsed;
    public long limit;
    public ReadState state;
    public Object result;
    public int label;

    public StreamContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit leaves the lower bits of label intact, e.g. 2 becomes
        // Integer.MIN_VALUE + 2.
        this.label |= Integer.MIN_VALUE;
        return SettingsBackupKt.readInto(null, null, 0L, false, false, this);
    }
}
