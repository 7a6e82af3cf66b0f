/*
 * Two abstract getters; subclasses decide both, and nothing here ties one to the other.
 */
package unnamed;

/** Hands out the insets it wraps, both as insets and as the wrapped function. */
public abstract class InsetsBase {
    public abstract InsetsSnapshot getInsets();

    public abstract HeaderKey getInsetsCompat();
}
