/*
 * Carries a list screen's items as a ListState variant; the list is kept untyped, exactly as
 * given.
 */
package unnamed;

import java.util.List;

/** A list screen's items. */
public final class ItemList extends ListState {
    public final List items;

    public ItemList(List items) {
        this.items = items;
    }
}
