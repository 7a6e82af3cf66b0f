/*
 * Immutable pairing of a name with any value; nulls are allowed.
 */
package unnamed;

/** A value under a name. */
public final class NamedValue {
    public final String name;
    public final Object value;

    public NamedValue(String name, Object value) {
        this.name = name;
        this.value = value;
    }
}
