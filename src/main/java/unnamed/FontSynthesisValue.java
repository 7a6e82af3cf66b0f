/*
 * An immutable int bit set compared by value, so two instances with the same bits are equal and
 * hash alike.
 */
package unnamed;

/** Which font features may be synthesized for a span (a bit set). */
public final class FontSynthesisValue {
    public final int value;

    public FontSynthesisValue(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontSynthesisValue && ((FontSynthesisValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public String toString() {
        // For example, value 3 prints as FontSynthesis(value=3).
        return "FontSynthesis(value=" + value + ")";
    }
}
