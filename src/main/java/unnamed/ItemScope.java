/*
 * One shared instance serves as the receiver, so building items allocates no scope object.
 */
package unnamed;

/** The scope a labelled item is built in (LabeledItems); it carries no state of its own. */
public final class ItemScope {
    public static final ItemScope INSTANCE = new ItemScope();

    private ItemScope() {
    }
}
