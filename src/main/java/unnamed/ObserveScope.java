/*
 * Has one constant, so any non-null ObserveScope is MEASURE.
 */
package unnamed;

/** What a layout read is observed for. */
public enum ObserveScope {
    MEASURE
}
