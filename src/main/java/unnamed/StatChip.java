/*
 * An immutable pair of strings, read by chipContent through its public final fields.
 */
package unnamed;

/** One chip of the stats card: a value and what it counts ("1,204" "words"). */
public final class StatChip {
    public final String value;
    public final String label;

    public StatChip(String value, String label) {
        this.value = value;
        this.label = label;
    }
}
