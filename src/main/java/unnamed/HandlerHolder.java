/*
 * Wraps one Android Handler in a final field that is set once at construction.
 */
package unnamed;

import android.os.Handler;

/** The Handler a DelayedTask is posted to. */
public final class HandlerHolder {
    public final Handler handler;

    public HandlerHolder(Handler handler) {
        this.handler = handler;
    }
}
