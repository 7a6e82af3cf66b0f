/*
 * A one-method interface; implementors decide what releasing means.
 */
package unnamed;

/** Tracks a resource until it is released. */
public interface ResourceTracker {
    void release();
}
