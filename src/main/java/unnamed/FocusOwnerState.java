/*
 * An abstract focus state: the root node is a plain field, while the active node and deactivation
 * come from subclasses.
 */
package unnamed;

/** The focus state of a Compose focus owner: its root and active focus targets. */
public abstract class FocusOwnerState {
    public ModifierNode rootNode;

    /** The focus target that has focus now, or null. */
    public abstract ModifierNode getActiveNode();

    /** Clears the owner's own focus. */
    public abstract void deactivate();
}
