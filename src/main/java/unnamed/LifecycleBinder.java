/*
 * Registers a SavedStateHandle's saved-state provider in a SavedStateRegistry under this binder's
 * name and observes a lifecycle meanwhile. attach must come first; it sets the attached flag,
 * starts observing and registers the provider, and an ON_DESTROY event then clears the flag and
 * removes the observer.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.SavedStateHandle;
import androidx.savedstate.SavedStateRegistry;

public final class LifecycleBinder implements EventObserver, AutoCloseable {
    public final String name;
    /**
     * True from attach until ON_DESTROY, and guards against attaching twice.
     */
    public boolean attached;
    public final SavedStateHandle owner;

    public LifecycleBinder(String str, SavedStateHandle stateOwner) {
        this.name = str;
        this.owner = stateOwner;
    }

    @Override
    public final void close() {
    }

    @Override
    public final void onStateChanged(LifecycleOwner host, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            this.attached = false;
            host.getLifecycle().removeObserver(this);
        }
    }

    public final void attach(SavedStateRegistry listCodec, Lifecycle lifecycle) {
        // A second attach before a destroy event goes to ErrorUtils.fail and neither observes nor
        // registers again.
        if (this.attached) {
            ErrorUtils.fail("Already attached to lifecycleOwner");
            return;
        }
        this.attached = true;
        lifecycle.addObserver(this);
        SavedStateRegistry.SavedStateProvider provider = this.owner.savedStateProvider();
        listCodec.registerSavedStateProvider(this.name, provider);
    }
}
