/*
 * Holds a pool's connections in a concurrent queue that threads can share, and the cleanup task
 * queue that the constructor asks the given TaskRunner to make.
 */
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;
import okhttp3.internal.concurrent.TaskRunner;

/** OkHttp's connection pool state: the pooled connections and the queue its cleanup runs on. */
public final class ConnectionPool {
    public final Object connections = new ConcurrentLinkedQueue<PooledConnection>();
    public final Object cleanupQueue;

    public ConnectionPool(TaskRunner taskRunner) {
        this.cleanupQueue = taskRunner.newQueue();
    }
}
