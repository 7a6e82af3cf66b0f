/*
 * An abstract base whose three state fields are public and mutable, so they are set from outside.
 * Subclasses supply the validity check and both remeasure requests.
 */
package unnamed;

/** A layout node as the layout-node internals see it (Compose ui's LayoutNode). */
public abstract class Owner {
    public LayoutDelegate layoutState;
    public Root root;
    public ChangeNotifier changeNotifier;

    public abstract boolean isValid();

    public abstract void setNeedsRemeasure(boolean force);

    public abstract void setLookaheadNeedsRemeasure(boolean force);
}
