/*
 * Wraps one Timestamp in a final field, fixed at construction.
 */
package unnamed;

/**
 * The first date a text names.
 */
public final class ParseResult {
    public final Timestamp time;

    public ParseResult(Timestamp time) {
        this.time = time;
    }
}
