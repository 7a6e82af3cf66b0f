// shared: a function of three arguments (Kotlin's Function3)
package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Adds no members to Function3, so an implementation supplies only a three-argument invoke.
 */
public interface TriFunction<P1, P2, P3, R> extends Function3<P1, P2, P3, R> {
}
