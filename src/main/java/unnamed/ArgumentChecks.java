/*
 * fail always throws IllegalArgumentException with the message, so code after a call never runs.
 */
package unnamed;

/** A failed argument check (Kotlin's require). */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
