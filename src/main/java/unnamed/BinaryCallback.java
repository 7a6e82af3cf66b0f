// shared: a callback of two arguments (Kotlin's Function2; also composable lambdas)
package unnamed;

import kotlin.jvm.functions.Function2;

public interface BinaryCallback<P1, P2, R> extends Function2<P1, P2, R> {
}
