/*
 * Adds Function1 to a bound reference, so a reference like obj::setX can be passed wherever a
 * one-argument Kotlin function is expected.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** A bound reference to a one-argument function (Kotlin's obj::setX), usable as a Function1. */
public abstract class FunctionReferenceType extends FunctionHandle implements Function1 {
    protected FunctionReferenceType(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
