/*
 * Appends each part in order through append(Object), so a null part becomes "null".
 */
package unnamed;

/**
 * String building helpers.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    /**
     * A builder holding the given parts one after another.
     */
    public static StringBuilder of(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        // Returned as a builder so callers can keep appending.
        return builder;
    }
}
