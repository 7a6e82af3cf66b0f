/*
 * A mutable holder of one Delegate; the public field starts out null.
 */
package unnamed;

/** A lookahead backing that holds the delegate to invalidate. */
public class BackingImpl implements Backing {
    public Delegate backing;
}
