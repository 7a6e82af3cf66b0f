/*
 * The observer is a mutable public field that starts null.
 */
package unnamed;

/** The root's snapshot observer, which hands reads on to its read observer. */
public class SnapshotObserver {
    public ReadObserver observer;
}
