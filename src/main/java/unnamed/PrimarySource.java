/*
 * Keeps the given list itself, not a copy, so changes to that list show through items.
 */
package unnamed;

import java.util.List;

/** A source over SourceBase's list, as SourceBase.primary() gives it. */
public final class PrimarySource {
    public final List items;

    public PrimarySource(List items) {
        this.items = items;
    }
}
