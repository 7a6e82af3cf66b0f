package unnamed;

import androidx.lifecycle.LifecycleEventObserver;

/**
 * Told of every lifecycle event (androidx.lifecycle's LifecycleEventObserver).
 */
public interface LifecycleStateListener extends LifecycleEventObserver {
}
