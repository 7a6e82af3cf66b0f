/*
 * Caches the superclass's primary and secondary sources at construction, so the overridden
 * accessors return those same objects on every call.
 */
package unnamed;

import java.util.List;

public final class CachingSource extends SourceBase {
    public final PrimarySource primary;
    public final SecondarySource secondary;

    public CachingSource(List list) {
        super(list);
        list.getClass();
        // Calls the superclass versions explicitly, because the overrides below would return these
        // fields while they are still null.
        this.primary = super.primary();
        this.secondary = super.secondary();
    }

    @Override
    public final PrimarySource primary() {
        return this.primary;
    }

    @Override
    public final SecondarySource secondary() {
        return this.secondary;
    }
}
