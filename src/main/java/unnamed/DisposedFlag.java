/*
 * volatile makes a disposal set on one thread visible to the others.
 */
package unnamed;

/** Says whether its effect has been disposed. */
public final class DisposedFlag {
    public volatile boolean disposed;
}
