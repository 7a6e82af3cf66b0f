/*
 * invoke treats every kind alike: it casts target to TypedValue2, throwing ClassCastException for
 * anything else, and asks the owner for its source's type anew on each call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** Merged lazy initialisers; kind 4: a TypedValue2's type, from its owner and source. */
public final class InitLambdas implements Function0<Object> {
    public final int kind;
    public final Object target;

    public InitLambdas(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        TypedValue2 value = (TypedValue2) this.target;
        return value.owner.typeOf(value.source);
    }
}
