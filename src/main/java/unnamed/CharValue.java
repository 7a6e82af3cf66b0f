/*
 * Wraps a single char as an immutable value whose equality and hash depend only on that char, so
 * two wrappers of the same character are equal and hash alike.
 */
package unnamed;

public final class CharValue extends ValueBase {

    public final char value;

    public CharValue(char value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CharValue)) {
            return false;
        } else {
            CharValue that = (CharValue) other;
            return this.value == that.value;
        }
    }

    @Override
    public final int hashCode() {
        return Character.hashCode(this.value);
    }
}
