/*
 * Adapts items(list) content to a lazy list's index-based callback: it looks up the item at the
 * index and passes that item to the wrapped composable.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * A lazy list's item content for items(list): kind 2 draws the item at the index with the given
 * composable (item scope, item, composer, changed flags).
 */
public final class ItemContent implements Function4<LazyItemScope, Integer, Composer, Integer, Unit> {
    public final List items;
    public final Object content;
    public final int kind;

    public ItemContent(List items, Object content, int kind) {
        this.items = items;
        this.content = content;
        this.kind = kind;
    }

    /**
     * content must be a four-argument function taking scope, item, composer and flags; an index
     * outside the list throws IndexOutOfBoundsException.
     */
    @Override
    public Unit invoke(LazyItemScope scope, Integer index, Composer composer, Integer changed) {
        // The item differs from the index the flags were computed for, so its flags are left
        // uncertain (0).
        ((Function4) content).invoke(scope, items.get(index.intValue()), composer, 0);
        return Unit.INSTANCE;
    }
}
