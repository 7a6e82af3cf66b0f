/*
 * One shared instance compared by identity, so no other object can stand for the cleared state.
 */
package unnamed;

/** A listener entry of a resolvable future; EMPTY marks a list that was cleared (the tombstone). */
public final class Sentinel {
    public static final Sentinel EMPTY = new Sentinel();
}
