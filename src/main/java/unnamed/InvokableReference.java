package unnamed;

import kotlin.jvm.functions.Function0;

/** A function of no arguments given as a reference (Kotlin's Function0), e.g. a composition local's default. */
public interface InvokableReference<R> extends Function0<R> {
}
