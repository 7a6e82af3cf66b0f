/*
 * Pairs an effect with the callback to invoke when that effect is disposed.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** An effect with what to run when it is disposed. */
public final class EffectEntry {
    public final Function0 onDispose;

    public EffectEntry(Function0 onDispose) {
        this.onDispose = onDispose;
    }
}
