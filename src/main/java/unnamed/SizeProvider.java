/*
 * Whatever the index, invoke answers null, so every item of the list reports the same content
 * type.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.List;

/** A lazy list's content type for each index of its items; kind 1 gives the default, null. */
public final class SizeProvider implements Function1<Object, Object> {
    public final int kind;
    public final List items;

    public SizeProvider(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return null;
    }
}
