/*
 * Continuation for the body's suspend invoke: on resume it stores the result, sets the sign bit of
 * label so the body can tell a resume from a first call, and calls invoke again with itself.
 */
package unnamed;

public final class SuspendRestartContinuation extends BaseContinuation {
    public ScheduleFilter parentScope;
    public int label;
    public Object result;
    public String tag;
    public TeamLookup block;
    public final VoiceIntentHandler body;
    public SuspendRestartContinuation(VoiceIntentHandler body, BaseContinuation continuation) {
        super(continuation);
        this.body = body;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        Object objInvoke;
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        objInvoke = this.body.invoke(null, this);
        return objInvoke;
    }
}
