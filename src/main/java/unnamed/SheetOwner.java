/*
 * A holder for one sheet state, fixed at construction.
 */
package unnamed;

/** Owns the state of a draggable sheet. */
public final class SheetOwner {
    public final SheetStateHolder stateHolder;

    public SheetOwner(SheetStateHolder stateHolder) {
        this.stateHolder = stateHolder;
    }
}
