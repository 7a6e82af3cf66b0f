/*
 * Holds one immutable variant number; the no-argument constructor gives variant 0.
 */
package unnamed;

/**
 * Default settings; the int picks the variant (0 unless given).
 */
public final class SchemaDefaults {
    public final int variant;

    public SchemaDefaults(int variant) {
        this.variant = variant;
    }

    public SchemaDefaults() {
        this(0);
    }
}
