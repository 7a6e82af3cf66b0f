/*
 * Continuation that resumes SportsConfigRepository.refreshConfig: it stores the value it is
 * resumed with and calls refreshConfig again, passing itself so that call continues where it
 * suspended.
 */
package unnamed;

public final class SuspendCallContinuation extends BaseContinuation {
    public final SportsConfigRepository owner;
    public int label;
    public Object result;

    public SuspendCallContinuation(SportsConfigRepository sportsConfigRepository, BaseContinuation continuation) {
        super(continuation);
        this.owner = sportsConfigRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORs the sign bit into label before re-entering refreshConfig, leaving the other bits as
        // they were.
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshConfig(this);
    }
}
