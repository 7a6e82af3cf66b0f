package unnamed;

import kotlin.jvm.functions.Function3;

/** A composable lambda with a receiver scope: (scope, Composer, changed flags). */
public interface ComposableBlock3 extends Function3<Object, Object, Object, Object> {
}
