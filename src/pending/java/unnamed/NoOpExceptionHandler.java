package unnamed;

public final class NoOpExceptionHandler extends ScopeCoroutineBase {
    public NoOpExceptionHandler(Continuation continuation, ExecutionContext context) {
        super(continuation, context);
    }

    @Override
    public final boolean handleException(Throwable cause) {
        // Always reports the exception as not handled here.
        return false;
    }
}
