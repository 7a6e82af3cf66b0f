// shared: a function of one argument (Kotlin's Function1)
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The argument is always Object, so implementations cast it themselves, as ChatStateFieldLambda
 * does.
 */
public interface Callback<R> extends Function1<Object, R> {
}
