/*
 * Editable text backed by a StringBuilder.
 */
package unnamed;

/** The text of an EditingBuffer. */
public final class GapBuffer {
    private final StringBuilder text;

    public GapBuffer(String text) {
        this.text = new StringBuilder(text);
    }

    public int length() {
        return text.length();
    }

    public char charAt(int index) {
        return text.charAt(index);
    }

    public void replace(int start, int end, String replacement) {
        // StringBuilder rules apply: an end past the length is clamped and a bad start throws. For
        // example, "abc" with replace(1, 2, "XY") becomes "aXYc".
        text.replace(start, end, replacement);
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
