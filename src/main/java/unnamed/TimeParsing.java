/*
 * Hands the text to TimeExpressionParser and unwraps its time; when the parser returns null, the
 * result is null.
 */
package unnamed;

/**
 * Reads the time a text names.
 */
public final class TimeParsing {
    private TimeParsing() {
    }

    /** The first time the text names, or null; the zone is the one the text is read in. */
    public static Timestamp parse(String text, Tag zone) {
        ParseResult result = TimeExpressionParser.parse(text);
        return result != null ? result.time : null;
    }
}
