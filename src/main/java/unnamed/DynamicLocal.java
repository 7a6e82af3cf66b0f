/*
 * Wraps a ProvidableCompositionLocal so it can be passed around as a typed holder; the wrapper
 * adds no behavior.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** A composition local whose readers recompose when its value changes (made with compositionLocalOf). */
public final class DynamicLocal {
    public final ProvidableCompositionLocal local;

    public DynamicLocal(ProvidableCompositionLocal local) {
        this.local = local;
    }
}
