package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class ThreadSafeState {
    /**
     * The updater finds the field by name at class init, so "a" must stay a volatile int.
     */
    public static final AtomicIntegerFieldUpdater UPDATER = AtomicIntegerFieldUpdater.newUpdater(ThreadSafeState.class, "a");
    // Looked up by name through UPDATER.
    public volatile int a;
}
