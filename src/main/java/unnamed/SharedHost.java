/*
 * Holds one reference, set at construction and never reassigned.
 */
package unnamed;

/** The view (as target) whose input method manager is looked up. */
public class SharedHost {
    public final Object target;

    public SharedHost(Object target) {
        this.target = target;
    }
}
