/*
 * An immutable value type for a font style code, with equality by value.
 */
package unnamed;

/** A span's font style: 0 normal, 1 italic. */
public final class FontStyleValue {
    public final int value;

    public FontStyleValue(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        // Equal only to another FontStyleValue with the same int, consistent with hashCode, so
        // instances work as map keys.
        return other instanceof FontStyleValue && ((FontStyleValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public String toString() {
        return "FontStyle(value=" + value + ")";
    }
}
