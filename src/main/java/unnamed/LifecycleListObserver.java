/*
 * Keeps one tracked item in a shared list according to lifecycle events. The item joins the list
 * on ON_START and leaves it on ON_STOP, and a contains check before each add keeps it from
 * appearing twice.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import java.util.List;

public final class LifecycleListObserver implements LifecycleObserverCallback {
    // when set, the item is added on any event
    public final boolean alwaysAdd;
    public final List items;
    public final TrackedItem item;

    public LifecycleListObserver(TrackedItem item, List items, boolean alwaysAdd) {
        this.alwaysAdd = alwaysAdd;
        this.items = items;
        this.item = item;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (this.alwaysAdd && !this.items.contains(this.item)) {
            this.items.add(this.item);
        }
        if (event == Lifecycle.Event.ON_START && !this.items.contains(this.item)) {
            this.items.add(this.item);
        }
        // Removal runs after both add checks. So with alwaysAdd set, an ON_STOP event adds the
        // item and then removes it at once, leaving it out of the list.
        if (event == Lifecycle.Event.ON_STOP) {
            this.items.remove(this.item);
        }
    }
}
