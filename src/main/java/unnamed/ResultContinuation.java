/*
 * Continuation that resumes ResultProvider.request: it keeps the value it is resumed with and
 * calls request again, passing itself so that call can continue from where it suspended.
 */
package unnamed;

public final class ResultContinuation extends BaseContinuation {
    public final ResultProvider owner;
    public int label;
    public Object result;

    public ResultContinuation(ResultProvider provider, SuspendContinuation continuation) {
        super(continuation);
        this.owner = provider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORs the sign bit into label before re-entering request, leaving the other bits as they
        // were.
        this.label |= Integer.MIN_VALUE;
        return this.owner.request(null, this);
    }
}
