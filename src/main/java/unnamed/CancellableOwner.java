/*
 * Uses the same copy-on-write list, so cancelling during removal iterates over a snapshot.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/** Keeps the Cancellables to cancel when it is removed. */
public final class CancellableOwner {
    public final CopyOnWriteArrayList<Cancellable> cancellables = new CopyOnWriteArrayList<>();
}
