// shared: a callback of two arguments (Kotlin's Function2; also composable restart lambdas)
package unnamed;

import kotlin.jvm.functions.Function2;

public interface BiCallback extends Function2<Object, Object, Object> {
}
