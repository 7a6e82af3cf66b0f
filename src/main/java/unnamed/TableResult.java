/*
 * Holds two values in the given order; equality is identity, since equals is not overridden.
 */
package unnamed;

/** Two results returned together. */
public final class TableResult {
    public final Object first;
    public final Object second;

    public TableResult(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
