/*
 * Immutable once built: both fields are final and set only by the constructor.
 */
package unnamed;

/** The text a tool call answers with, and whether it reports an error. */
public final class ToolReply {
    public final String text;
    public final boolean isError;

    public ToolReply(String text, boolean isError) {
        this.text = text;
        this.isError = isError;
    }
}
