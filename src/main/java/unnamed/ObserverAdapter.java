/*
 * Only kind 1 acts, and only on ON_RESUME. It casts target to DictationViewModel, so a kind-1
 * adapter needs a target of that type. All other kinds and events are ignored.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/** Lifecycle observers picked by kind: 1 reloads the notes whenever the screen resumes. */
public final class ObserverAdapter implements LifecycleEventObserver {
    public final int kind;
    public final Object target;

    public ObserverAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (kind == 1 && event == Lifecycle.Event.ON_RESUME) {
            ((DictationViewModel) target).refresh();
        }
    }
}
