/*
 * One shared RegexPattern for whitespace runs, built once at class load.
 */
package unnamed;

/**
 * Patterns shared by the text cleanups.
 */
public final class TextPatterns {
    public static final RegexPattern WHITESPACE = new RegexPattern("\\s+");

    private TextPatterns() {
    }
}
