/*
 * An immutable holder of one flags int, set in the constructor.
 */
package unnamed;

/** A StateHolder2's own foreground state, made with its flags (7). */
public final class ForegroundState {
    public final int flags;

    public ForegroundState(int flags) {
        this.flags = flags;
    }
}
