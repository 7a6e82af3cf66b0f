/*
 * Adapts a ComposableLambdaImpl, built from a group key, a tracked flag and the block, to the
 * four-argument lazy item lambda type.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/** A lazy list's item content as a Compose composable lambda with its key. */
public final class Content implements Function4<LazyItemScope, Integer, Composer, Integer, Unit> {
    private final ComposableLambdaImpl lambda;

    public Content(int key, Object block, boolean tracked) {
        this.lambda = new ComposableLambdaImpl(key, tracked, block);
    }

    @Override
    public Unit invoke(LazyItemScope scope, Integer index, Composer composer, Integer changed) {
        // Unboxes changed to the int flags the composable lambda expects, and passes the scope,
        // index and composer through unchanged.
        lambda.invoke(scope, index, composer, changed.intValue());
        return Unit.INSTANCE;
    }
}
