/*
 * Groups an owner, a map and a filter with a sink queue that starts empty.
 */
package unnamed;

import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/** The values an owner offers, kept for a filter over a map. */
public final class SinkHolder {
    public final ValueOwner owner;
    public final Map map;
    public final ValueFilter filter;
    /**
     * A concurrent queue, so threads can add and remove values without locking; it rejects null.
     */
    public final Queue<Object> sink = new ConcurrentLinkedQueue<>();

    public SinkHolder(ValueOwner owner, Map map, ValueFilter filter) {
        this.owner = owner;
        this.map = map;
        this.filter = filter;
    }
}
