/*
 * An IllegalStateException carrying its kind number but no message or cause.
 */
package unnamed;

/** The failure ActionDispatcher kind 24 throws. */
public final class IllegalStateWrapper extends IllegalStateException {
    public final int kind;

    public IllegalStateWrapper(int kind) {
        this.kind = kind;
    }
}
