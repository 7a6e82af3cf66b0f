/*
 * Collects JSON text in an in-memory builder, and toString returns everything written so far.
 * Values are written by callbacks that receive this same writer, so nested values land in order.
 */
package unnamed;

/** Writes JSON text into a string. */
public final class StringJsonWriter extends JsonWriter {
    private final StringBuilder builder = new StringBuilder();

    @Override
    public void append(String text) {
        builder.append(text);
    }

    /** Writes name as a quoted key, then lets writeValue write the value into this writer. */
    public void write(String name, Callback writeValue) {
        // The colon follows the key at once, so a value callback that appends 5 yields "id":5.
        builder.append('"').append(name).append("\":");
        writeValue.invoke(this);
    }

    /** Writes a JSON array: writeElement is called on each element, with commas between them. */
    public void writeArray(Object[] elements, Callback writeElement) {
        builder.append('[');
        // A comma goes before every element except the first, so three elements give [a,b,c] and
        // none give [].
        for (int i = 0; i < elements.length; i++) {
            if (i > 0) {
                builder.append(',');
            }
            writeElement.invoke(elements[i]);
        }
        builder.append(']');
    }

    @Override
    public String toString() {
        return builder.toString();
    }
}
