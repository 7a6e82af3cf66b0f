/*
 * Three static string helpers. normalize deletes runs of *, # and ` before collapsing whitespace
 * and trimming, so "**Hi**  # there" becomes "Hi there". appendAndFinish changes the builder it is
 * given.
 */
package unnamed;

/**
 * String building helpers.
 */
public final class TextNormalizer {
    private TextNormalizer() {
    }

    /**
     * Appends value and then suffix to builder and returns the whole text.
     */
    public static String appendAndFinish(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** The three parts joined. */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** The text as it is spoken: markdown markers (*, #, `) dropped and whitespace runs made one space. */
    public static String normalize(String text) {
        return text.replaceAll("[*#`]+", "").replaceAll("\\s+", " ").trim();
    }
}
