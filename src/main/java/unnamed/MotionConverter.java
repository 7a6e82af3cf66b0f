/*
 * Adds one requirement to Root: supplying its SnapshotObserver.
 */
package unnamed;

/** A root that observes snapshot reads made during layout. */
public interface MotionConverter extends Root {
    SnapshotObserver getSnapshotObserver();
}
