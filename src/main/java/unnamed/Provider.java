/*
 * A callback contract for an emoji scan: handleSpan runs for each emoji found, and getResult
 * returns the collected value afterwards.
 */
package unnamed;

/** A callback run for each emoji found in a text (emoji2's EmojiProcessCallback). */
public interface Provider {
    /** Returns whether to go on with the next emoji. */
    boolean handleSpan(CharSequence source, int start, int end, SpanInfo spanInfo);

    Object getResult();
}
