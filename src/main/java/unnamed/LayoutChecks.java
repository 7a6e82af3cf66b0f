/*
 * throwIllegalState throws IllegalStateException with the given message and never returns
 * normally.
 */
package unnamed;

/** Compose's layout precondition failures. */
public final class LayoutChecks {
    private LayoutChecks() {
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
