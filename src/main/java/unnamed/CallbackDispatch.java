/*
 * A Runnable that, when run, passes the same loadState to every callback in list order.
 */
package unnamed;

import java.util.List;

/** Tells the waiting callbacks the load state, on the thread it is posted to. */
public final class CallbackDispatch implements Runnable {
    public final List callbacks;
    public final int loadState;
    public final Throwable error;

    public CallbackDispatch(List callbacks, int loadState, Throwable error) {
        this.callbacks = callbacks;
        this.loadState = loadState;
        this.error = error;
    }

    @Override
    public void run() {
        // Each element is cast to LoadedCallback. An element of another type throws
        // ClassCastException and ends the loop, so later callbacks are not told.
        for (Object callback : callbacks) {
            ((LoadedCallback) callback).onLoadState(loadState);
        }
    }
}
