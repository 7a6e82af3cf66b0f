// shared: a function of two arguments (Kotlin's Function2; also composable and suspend lambdas)
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Adds no members; any instance is invoked exactly as a Kotlin Function2.
 */
public interface SuspendFunction2<P1, P2, R> extends Function2<P1, P2, R> {
}
