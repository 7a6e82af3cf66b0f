/*
 * Holds one shared field updater that writes the thread field of a WaiterNode without a lock. It
 * is wrapped in WaiterAtomics, so callers set a waiter's thread through putThread. The updater is
 * built once, by reflection on the field name, when the class initialises.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * The atomic field access of a resolvable future's waiter list (as androidx.concurrent's
 * AbstractResolvableFuture).
 */
public final class AsyncFuture {
    /**
     * newUpdater fails as soon as the class loads if WaiterNode has no volatile Thread field named
     * thread.
     */
    public static final WaiterAtomics ATOMIC_HELPER =
            new WaiterAtomics(AtomicReferenceFieldUpdater.newUpdater(WaiterNode.class, Thread.class, "thread"));

    private AsyncFuture() {
    }

    /**
     * Writes a waiter's fields with ordered stores.
     */
    public static final class WaiterAtomics {
        private final AtomicReferenceFieldUpdater<WaiterNode, Thread> threadUpdater;

        WaiterAtomics(AtomicReferenceFieldUpdater<WaiterNode, Thread> threadUpdater) {
            this.threadUpdater = threadUpdater;
        }

        public void putThread(WaiterNode waiter, Thread thread) {
            // lazySet is an ordered store with no full fence. Other threads see the write
            // eventually, and it is never reordered before this thread's earlier writes.
            this.threadUpdater.lazySet(waiter, thread);
        }
    }
}
