/*
 * A plain mutable record: both fields are public and stay null until a caller assigns them.
 */
package unnamed;

/** A node whose parent's alignment lines are refreshed: its parent and its layout node. */
public class RefreshTarget {
    public RefreshTarget parent;
    public Owner owner;
}
