/*
 * Kind picks the body, and each invoke overload answers one kind: the no-argument one kind 18, by
 * throwing, the one-argument one kind 27. Any other kind, or a kind sent through the wrong
 * overload, throws IllegalStateException naming it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * R8-merged lambdas, picked by kind. Kind 27: the length of an HttpMethod's value. Kind 18 (no argument): the
 * default factory of a computed composition local, which must never be called.
 */
public final class IndexedFactory implements Function1<Object, Object>, Function0<Object> {
    public final int kind;

    public IndexedFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 18:
                throw new IllegalStateException("Unexpected call to default provider");
            default:
                throw new IllegalStateException("unknown kind " + this.kind);
        }
    }

    @Override
    public Object invoke(Object argument) {
        switch (this.kind) {
            case 27:
                // For "GET" this returns 3, boxed as Integer; an argument that is not an
                // HttpMethod throws ClassCastException.
                return ((HttpMethod) argument).value.length();
            default:
                throw new IllegalStateException("unknown kind " + this.kind);
        }
    }
}
