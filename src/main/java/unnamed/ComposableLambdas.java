// shared: androidx.compose.runtime.internal.rememberComposableLambda for Java and Kotlin callers
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Static wrappers that all end in rememberComposableLambda with tracking on.
 */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    /** A tracked composable lambda remembered under the key; its block is updated on each call. */
    public static ComposableLambda remember(int key, Object block, Composer composer) {
        // A tracked lambda invalidates its callers when its block changes. The same key at the
        // same call site returns the remembered instance.
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    /** The same for a composable block typed as one (so Kotlin callers can pass a generic merged lambda). */
    public static ComposableLambda remember(int key, Function2<Composer, Integer, Unit> block, Composer composer) {
        // The cast to Object selects the first overload; without it, this call would resolve to
        // itself and recurse forever.
        return remember(key, (Object) block, composer);
    }

    /**
     * Same as remember(int, Object, Composer), under the library's name.
     */
    public static ComposableLambda rememberComposableLambda(int key, Object block, Composer composer) {
        return remember(key, block, composer);
    }
}
