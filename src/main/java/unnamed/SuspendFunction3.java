package unnamed;

import kotlin.jvm.functions.Function3;

/** A function of three arguments (Kotlin's Function3): composable content with a receiver scope. */
public interface SuspendFunction3 extends Function3 {
}
