/*
 * A single-method callback; each implementer decides what invalidation does.
 */
package unnamed;

/** Something whose alignment lines can be invalidated. */
public interface Delegate {
    void invalidate();
}
