/*
 * A job completion handler whose behaviour is chosen by kind, with owner and value as its captured
 * inputs. Only kind 8 is handled; any other kind throws IllegalStateException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.concurrent.CancellationException;

/**
 * Runs when a job completes, picked by kind. 8: the Recomposer's runner job has ended, so the
 * recomposer stores the cause it was closed with (adding the runner's own failure as suppressed)
 * and moves to ShutDown.
 */
public final class CompletionCallback implements Function1<Throwable, Unit> {
    public final Object owner;
    public final int kind;
    public final Object value;

    public CompletionCallback(Object owner, int kind, Object value) {
        this.owner = owner;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Unit invoke(Throwable runnerCause) {
        switch (kind) {
            case 8: {
                Recomposer recomposer = (Recomposer) owner;
                Throwable cause = (Throwable) value;
                // Taking stateLock makes other holders of the lock see closeCause and the state
                // change together.
                synchronized (recomposer.stateLock) {
                    // A cancellation is never attached, and nothing is when cause is null;
                    // closeCause then becomes null. Example: cause is an IllegalStateException and
                    // the runner failed with an IOException, so the IOException lands in
                    // cause.getSuppressed().
                    if (cause != null && runnerCause != null && !(runnerCause instanceof CancellationException)) {
                        cause.addSuppressed(runnerCause);
                    }
                    recomposer.closeCause = cause;
                    recomposer.state.updateState(null, RecomposerState.ShutDown);
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
