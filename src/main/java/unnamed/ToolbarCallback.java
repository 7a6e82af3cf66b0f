/*
 * Subclasses supply clear, and pendingAction is a mutable public slot that any holder may set.
 */
package unnamed;

/** The callback of a text toolbar's ActionMode, with the action it has pending. */
public abstract class ToolbarCallback {
    public PendingAction pendingAction;

    /** Forgets the toolbar's menu items. */
    public abstract void clear();
}
