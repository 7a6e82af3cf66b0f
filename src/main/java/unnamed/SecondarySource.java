/*
 * Keeps the list it is given; the constructor stores that same reference without copying it.
 */
package unnamed;

import java.util.List;

/** A source over SourceBase's list, as SourceBase.secondary() gives it. */
public final class SecondarySource {
    public final List items;

    public SecondarySource(List items) {
        this.items = items;
    }
}
