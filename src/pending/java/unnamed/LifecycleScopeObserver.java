package unnamed;

/**
 * Ties the coroutine context to the lifecycle and cancels it once the lifecycle is destroyed.
 */
public final class LifecycleScopeObserver implements LifecycleStateListener, ScopeProvider {
    public final ObservableLifecycle lifecycle;
    public final ExecutionContext coroutineContext;

    public LifecycleScopeObserver(ObservableLifecycle lifecycle, ExecutionContext coroutineContext) {
        this.lifecycle = lifecycle;
        this.coroutineContext = coroutineContext;
        // No later state change would follow an already destroyed lifecycle, so the context is
        // cancelled right away.
        if (lifecycle.state == LifecycleState.DESTROYED) {
            JobControl.cancel(coroutineContext, null);
        }
    }

    @Override
    public final void onStateChanged(LifecycleSource source, LifecycleEvent event) {
        ObservableLifecycle lifecycle = this.lifecycle;
        // Matches DESTROYED and any state ordered before it. The observer is removed before the
        // context is cancelled.
        if (lifecycle.state.compareTo(LifecycleState.DESTROYED) <= 0) {
            lifecycle.removeObserver(this);
            JobControl.cancel(this.coroutineContext, null);
        }
    }

    @Override
    public final ExecutionContext getCoroutineContext() {
        return this.coroutineContext;
    }
}
