/*
 * A base for tickers whose running flag is Compose state, so composition that reads it recomposes
 * when it flips; subclasses define stop.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

/** A ticker that Compose observes: running is true while it ticks, and stop stops it. */
public abstract class TickerState {
    public final MutableState<Boolean> running;

    protected TickerState(MutableState<Boolean> running) {
        this.running = running;
    }

    public abstract void stop();
}
