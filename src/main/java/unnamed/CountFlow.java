/*
 * Updates the count under the object's lock and emits each new value without suspending. increment
 * returns tryEmit's result, so false means the value was not emitted even though the count still
 * changed.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowImpl;

/**
 * A shared flow of a subscriber count that replays the latest count.
 */
public final class CountFlow extends SharedFlowImpl<Object> {
    private int count;

    public CountFlow(int replay, int bufferCapacity, BufferOverflow onBufferOverflow) {
        super(replay, bufferCapacity, onBufferOverflow);
    }

    public synchronized void setCount(int count) {
        this.count = count;
        tryEmit(count);
    }

    public synchronized boolean increment(int delta) {
        this.count += delta;
        return tryEmit(this.count);
    }
}
