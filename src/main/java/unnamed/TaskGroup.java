/*
 * Holds one OkHttp TaskQueue, fixed at construction, and adds no behaviour of its own.
 */
package unnamed;

import okhttp3.internal.concurrent.TaskQueue;

/** Hands on to OkHttp's TaskQueue: the queue a task is scheduled in. */
public final class TaskGroup {
    public final TaskQueue queue;

    public TaskGroup(TaskQueue queue) {
        this.queue = queue;
    }
}
