/*
 * Runs a job scope under a parent, or under Scopes.ROOT when there is no parent, keeping its own
 * context while forwarding state, activity, timing, flush and handler calls to that delegate. The
 * context is built at construction from the given one and the parent's context, or ROOT's.
 * withContext either extends the delegate directly or wraps a context-free copy of it in a new
 * child, depending on inheritContext. Cancelling marks this scope and, when cancelParent is set,
 * cancels the parent too.
 */
package unnamed;

public final class ChildScope extends JobBase {

    public final JobBase parent;
    public final boolean inheritContext;
    public final boolean cancelParent;
    public Callback context;
    public final long creationTime;

    public ChildScope(JobBase parent, Callback context, boolean inheritContext, boolean cancelParent) {
        super(0L, JobState.NEW);
        this.parent = parent;
        this.inheritContext = inheritContext;
        this.cancelParent = cancelParent;
        Callback baseContext;
        // A parent whose context is null falls back to ROOT's context, as does a missing parent.
        if (this.parent != null) {
            Callback ctx = this.parent.getContext();
            baseContext = ctx;
            if (ctx != null) {
                baseContext = ctx;
            } else {
                baseContext = Scopes.ROOT.context;
            }
        } else {
            baseContext = Scopes.ROOT.context;
        }
        // The third argument equals inheritContext either way, since the field was just set from
        // the same parameter.
        this.context = Scopes.newContext(context, baseContext, inheritContext ? true : this.inheritContext);
        // Taken once at construction; getTimeNanos reports the delegate's time instead.
        this.creationTime = CursorUtil.nanoTime();
    }

    @Override
    public final void cancel() {
        // The flag is set before the parent is cancelled.
        this.cancelled = true;
        if (this.cancelParent && this.parent != null) {
            this.parent.cancel();
        }
    }

    @Override
    public final JobState getState() {
        return this.resolveDelegate().getState();
    }

    @Override
    public final Callback getContext() {
        return this.context;
    }

    @Override
    public final boolean isActive() {
        return this.resolveDelegate().isActive();
    }

    @Override
    public final long getTimeNanos() {
        return this.resolveDelegate().getTimeNanos();
    }

    /**
     * Returns null even when a parent is set; the parent is used only through the parent field.
     */
    @Override
    public final Callback getParent() {
        return null;
    }

    /**
     * Waiting on this scope is not supported: Failures.fail is called, and if it returns, throw
     * null raises a NullPointerException.
     */
    @Override
    public final void awaitOrThrow() {
        Failures.fail();
        throw null;
    }

    @Override
    public final void joinOrThrow() {
        Failures.fail();
        throw null;
    }

    @Override
    public final void flush() {
        this.resolveDelegate().flush();
    }

    @Override
    public final void setHandler(DisposeHandler handler) {
        this.resolveDelegate().setHandler(handler);
    }

    @Override
    public final JobBase withContext(Callback context) {
        Callback scopeContext = Scopes.newContext(context, this.context, true);

        // With inheritContext, the delegate gets the merged context directly; otherwise it is
        // given a null context and the result is wrapped in a new child that carries the merged
        // context.
        if (this.inheritContext) {
            return this.resolveDelegate().withContext(scopeContext);
        } else {
            JobBase cleanBase = this.resolveDelegate().withContext((Callback) null);
            return Scopes.makeChild(cleanBase, scopeContext, true);
        }
    }

    /**
     * All forwarding methods go through here, so a scope with no parent acts on ROOT.
     */
    public final JobBase resolveDelegate() {
        JobBase delegate;
        if (this.parent != null) {
            delegate = this.parent;
        } else {
            delegate = Scopes.ROOT;
        }

        return delegate;
    }
}
