/*
 * Keeps one list and passes that same list reference to every PrimarySource and SecondarySource it
 * builds.
 */
package unnamed;

import java.util.List;

/**
 * The base CachingSource extends: made with a list, it hands out a primary and a secondary source over that
 * list, new ones on each call (CachingSource keeps the first two). No file shows more of it.
 */
public class SourceBase {
    public final List items;

    public SourceBase(List items) {
        this.items = items;
    }

    /**
     * A new object on each call; repeated calls never return the same instance.
     */
    public PrimarySource primary() {
        return new PrimarySource(this.items);
    }

    public SecondarySource secondary() {
        return new SecondarySource(this.items);
    }
}
