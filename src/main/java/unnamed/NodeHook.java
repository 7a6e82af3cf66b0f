// shared: a block run on a Compose UI node when it is emitted
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Implementations receive the emitted node as an Object and must return Unit.INSTANCE.
 */
public interface NodeHook extends Function1<Object, Unit> {
    /** Compose UI 1.9 runs nothing at this step. */
    NodeHook NONE = node -> Unit.INSTANCE;
}
