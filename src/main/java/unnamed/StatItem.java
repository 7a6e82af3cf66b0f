/*
 * An immutable pair of strings; statRows draws one full-width row per item from them.
 */
package unnamed;

/** One row of the stats sections: a value and what it counts. */
public final class StatItem {
    public final String value;
    public final String label;

    public StatItem(String value, String label) {
        this.value = value;
        this.label = label;
    }
}
