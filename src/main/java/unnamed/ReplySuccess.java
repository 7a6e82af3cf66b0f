/*
 * Carries the successful reply's value untyped; callers cast it as needed.
 */
package unnamed;

/** A reply that succeeded. */
public final class ReplySuccess extends ReplyResult {
    public final Object value;

    public ReplySuccess(Object value) {
        this.value = value;
    }
}
