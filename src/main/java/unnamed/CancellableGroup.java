/*
 * Keeps its Cancellables in a copy-on-write list, so iterating while others add or remove works on
 * a stable snapshot.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/** A group of Cancellables cancelled together. */
public final class CancellableGroup {
    public final CopyOnWriteArrayList<Cancellable> cancellables = new CopyOnWriteArrayList<>();
}
