/*
 * Runs a DisposableEffect-style function when the composition remembers this object, and calls the
 * returned result's dispose when the object is forgotten.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.RememberObserver;
import kotlin.jvm.functions.Function1;

/** A DisposableEffect kept in the composition: runs effect when remembered, its result's dispose when forgotten. */
public final class EffectHandle implements RememberObserver {
    private final Function1 effect;
    private DisposableEffectResult onDispose;

    public EffectHandle(Function1 effect) {
        this.effect = effect;
    }

    @Override
    public void onRemembered() {
        onDispose = (DisposableEffectResult) effect.invoke(new DisposableEffectScope());
    }

    @Override
    public void onForgotten() {
        if (onDispose != null) {
            onDispose.dispose();
        }
        // Clearing the reference makes a second onForgotten do nothing.
        onDispose = null;
    }

    /**
     * An abandoned observer was never remembered, so no effect ran and there is nothing to
     * dispose.
     */
    @Override
    public void onAbandoned() {
    }
}
