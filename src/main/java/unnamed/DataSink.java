/*
 * Two concurrent collections shared between connect tasks and whoever waits on them: a
 * copy-on-write set of plans in flight and a blocking result queue.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.LinkedBlockingDeque;
import okhttp3.internal.connection.RoutePlanner;

/**
 * Where OkHttp's fast-fallback connect tasks report (as FastFallbackExchangeFinder's
 * tcpConnectsInFlight and connectResults): the plans still connecting and the queue their results
 * go to.
 */
public final class DataSink {
    public final Set<RoutePlanner.Plan> pending = new CopyOnWriteArraySet<>();
    /**
     * Its capacity is Integer.MAX_VALUE, so adding a result effectively never waits for room.
     */
    public final BlockingQueue<RoutePlanner.ConnectResult> results = new LinkedBlockingDeque<>();
}
