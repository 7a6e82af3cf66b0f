/*
 * An immutable weight compared by value; the constructor stores the int exactly as given.
 */
package unnamed;

/** A span's font weight (100..1000). */
public final class FontWeightValue {
    public final int weight;

    public FontWeightValue(int weight) {
        this.weight = weight;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontWeightValue && ((FontWeightValue) other).weight == weight;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(weight);
    }

    @Override
    public String toString() {
        // For example, weight 700 prints as FontWeight(weight=700).
        return "FontWeight(weight=" + weight + ")";
    }
}
