/*
 * Lifecycle observer whose attach, detach and update callbacks default to doing nothing.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public interface Observer extends BaseObserver {
    default void onAttach(LifecycleOwner owner) {
    }

    default void onDetach(LifecycleOwner owner) {
    }

    default void onUpdate(LifecycleOwner owner) {
    }
}
