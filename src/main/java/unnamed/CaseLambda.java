/*
 * A disposal action for a Compose DisposableEffect, chosen by kind and run when the effect leaves
 * composition.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * What a disposable effect undoes, picked by kind: 0 removes the observer from the owner's
 * lifecycle, 5 takes the request off the holder's queue; other kinds undo nothing.
 */
public final class CaseLambda implements DisposableEffectResult {
    public final Object owner;
    public final int kind;
    public final Object value;

    public CaseLambda(Object owner, int kind, Object value) {
        this.owner = owner;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void dispose() {
        switch (kind) {
            // Kind 0 needs owner to be a LifecycleOwner and value a LifecycleEventObserver; any
            // other types throw at the cast.
            case 0:
                ((LifecycleOwner) owner).getLifecycle().removeObserver((LifecycleEventObserver) value);
                break;
            // Kind 5 needs owner to be a StateHolder and hands value to its queue's remove.
            case 5:
                ((StateHolder) owner).queue.remove(value);
                break;
            // Other kinds have nothing to undo, so dispose returns without effect.
            default:
                break;
        }
    }
}
