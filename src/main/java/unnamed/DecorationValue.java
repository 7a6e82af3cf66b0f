/*
 * An immutable value class whose equality and hashing depend on the int mask alone.
 */
package unnamed;

/** A span's text decorations as a bit mask: 1 underline, 2 line-through. */
public final class DecorationValue {
    public final int mask;

    public DecorationValue(int mask) {
        this.mask = mask;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DecorationValue && ((DecorationValue) other).mask == mask;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(mask);
    }

    @Override
    public String toString() {
        // Prints the raw mask, for example 3 for underline plus line-through.
        return "TextDecoration(mask=" + mask + ")";
    }
}
