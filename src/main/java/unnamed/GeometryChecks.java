/*
 * Fails a geometry precondition by throwing IllegalArgumentException with the caller's message,
 * never returning normally.
 */
package unnamed;

/** Compose's geometry precondition failures. */
public final class GeometryChecks {
    private GeometryChecks() {
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
