/*
 * Subclasses run block and record the snapshot reads it makes against scope, using kind.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** Runs a block and records the snapshot state it reads under a scope. */
public abstract class ReadObserver {
    public abstract void observe(Object scope, ObserveScope kind, Function0 block);
}
