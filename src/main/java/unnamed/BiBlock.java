package unnamed;

import kotlin.jvm.functions.Function2;

/** A two-argument function (a suspend function of one argument takes its Continuation second). */
public interface BiBlock extends Function2 {
}
