/*
 * Disposes a scheduled task by cancelling its future with cancel(false), which does not interrupt
 * a run already in progress.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public final class FutureDisposable implements DisposeHandle {
    public final ScheduledFuture future;

    public FutureDisposable(ScheduledFuture scheduledFuture) {
        this.future = scheduledFuture;
    }

    @Override
    public final void dispose() {
        this.future.cancel(false);
    }

    @Override
    public final String toString() {
        return "DisposableFutureHandle[" + this.future + "]";
    }
}
