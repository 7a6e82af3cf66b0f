/*
 * Holds an observer only weakly, so the garbage collector can still reclaim it.
 */
package unnamed;

import java.lang.ref.WeakReference;

/** A weak reference to an observer. */
public final class WeakRef extends WeakReference<Object> {
    public WeakRef(Object referent) {
        super(referent);
    }
}
