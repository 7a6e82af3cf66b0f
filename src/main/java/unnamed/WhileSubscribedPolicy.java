/*
 * Wraps the kotlinx.coroutines WhileSubscribed strategy so that Java code can build it with both
 * timeouts. The instance is made once, and each command call turns the subscription count into
 * start, stop and reset-replay commands for shareIn or stateIn.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharingCommand;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Sharing that runs while there are subscribers, stops stopTimeoutMillis after the last one leaves
 * and drops the replay cache replayExpirationMillis after that.
 */
public final class WhileSubscribedPolicy implements SharingStarted {
    private final SharingStarted started;

    public WhileSubscribedPolicy(long stopTimeoutMillis, long replayExpirationMillis) {
        this.started = SharingStarted.Companion.WhileSubscribed(stopTimeoutMillis, replayExpirationMillis);
    }

    @Override
    public Flow<SharingCommand> command(StateFlow<Integer> subscriptionCount) {
        return started.command(subscriptionCount);
    }
}
