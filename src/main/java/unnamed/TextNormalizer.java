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
}
