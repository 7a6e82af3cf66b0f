/*
 * Lets Java code cancel whatever Job a coroutine context holds; cause becomes the reason reported
 * to that job's children.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

/**
 * Job helpers of kotlinx.coroutines.
 */
public final class JobControl {
    private JobControl() {
    }

    /**
     * Cancels the job of the context, if it has one.
     */
    public static void cancel(CoroutineContext context, CancellationException cause) {
        JobKt.cancel(context, cause);
    }
}
