/*
 * Only kind 2 has a body; every other kind throws IllegalStateException naming it.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** R8-merged two-argument lambdas, picked by kind. Kind 2: the character of an HttpMethod's value at an index. */
public final class IndexedHandler implements Function2<Object, Object, Object> {
    public final int kind;

    public IndexedHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 2:
                // For "POST" and 1 this gives 'O', boxed as Character; an index outside the value
                // throws StringIndexOutOfBoundsException.
                return ((HttpMethod) first).value.charAt((Integer) second);
            default:
                throw new IllegalStateException("unknown kind " + this.kind);
        }
    }
}
