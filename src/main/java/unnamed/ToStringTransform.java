/*
 * Maps an item to the text a join writes for it, choosing the mapping by kind. Only kind 2 is
 * handled: the item is an Integer index into the captured List, and the element at that index is
 * returned.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Turns an item into text for joining, picked by kind.
 */
public final class ToStringTransform implements Function1<Object, CharSequence> {
    public final int kind;
    public final Object captured;

    public ToStringTransform(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public CharSequence invoke(Object item) {
        switch (this.kind) {
            case 2:
                // A kept word index becomes that word.
                return (String) ((List) this.captured).get((Integer) item);
            default:
                // Any kind other than 2 fails on the first item mapped, not at construction.
                throw new IllegalStateException("unknown kind " + this.kind);
        }
    }
}
