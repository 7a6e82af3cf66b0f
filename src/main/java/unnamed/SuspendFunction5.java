// shared: a function of five arguments (Kotlin's Function5)
package unnamed;

import kotlin.jvm.functions.Function5;

/**
 * Adds no members; it only names Function5 under another type.
 */
public interface SuspendFunction5<P1, P2, P3, P4, P5, R> extends Function5<P1, P2, P3, P4, P5, R> {
}
