/*
 * Waiter list node: the default constructor stores the current thread, while EMPTY holds none.
 */
package unnamed;

public final class WaiterNode {
    public static final WaiterNode EMPTY = new WaiterNode(0);
    public volatile Thread thread;
    public volatile WaiterNode next;

    public WaiterNode() {
        AsyncFuture.ATOMIC_HELPER.putThread(this, Thread.currentThread());
    }

    public WaiterNode(int unused) {
    }
}
