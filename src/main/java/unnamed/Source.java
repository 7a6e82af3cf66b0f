/*
 * An abstract holder with a public key field; each subclass supplies its own release.
 */
package unnamed;

/** Something held under a key until it is released. */
public abstract class Source {
    public Object key;

    public abstract void release();
}
