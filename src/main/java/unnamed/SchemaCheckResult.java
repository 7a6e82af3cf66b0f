/*
 * Pairs a validity flag with its message; both are set once at construction and never change.
 */
package unnamed;

/** Outcome of a schema check: valid, or a message naming what was expected and found. */
public final class SchemaCheckResult {
    public final String message;
    public final boolean valid;

    public SchemaCheckResult(String message, boolean valid) {
        this.message = message;
        this.valid = valid;
    }
}
