/*
 * Edit command that deletes a fixed number of characters after the selection end and before the
 * selection start, clamping both ranges to the text bounds and guarding against int overflow.
 */
package unnamed;

public final class DeleteSurroundingCommand implements EditCommand {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public DeleteSurroundingCommand(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
        // Both lengths must be non-negative; a negative one is passed to ArgumentChecks.fail with
        // both values in the message.
        if (lengthBeforeCursor < 0 || lengthAfterCursor < 0) {
            ArgumentChecks.fail("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + lengthBeforeCursor + " and " + lengthAfterCursor + " respectively.");
        }
    }

    @Override
    public final void applyTo(EditingBuffer buffer) {
        int selectionEnd = buffer.selectionEnd;
        GapBuffer text = buffer.gapBuffer;
        int after = this.lengthAfterCursor;
        int end = selectionEnd + after;
        // on int overflow, delete up to the end of the text
        if (((selectionEnd ^ end) & (after ^ end)) < 0) {
            end = text.length();
        }
        // Deletes after the cursor first: for selection 5..5, text length 10 and lengths 2 and 3,
        // this removes 5..8, then the next step removes 3..5.
        buffer.delete(buffer.selectionEnd, Math.min(end, text.length()));
        // Re-reads selectionStart after the first delete rather than reusing an earlier value, so
        // any selection change that delete made is used.
        int selectionStart = buffer.selectionStart;
        int before = this.lengthBeforeCursor;
        int start = selectionStart - before;
        // on int overflow, delete from the start of the text
        if (((selectionStart ^ before) & (selectionStart ^ start)) < 0) {
            start = 0;
        }
        // A start below zero, e.g. selectionStart 1 minus 4 gives -3, is clamped to 0 by Math.max.
        buffer.delete(Math.max(0, start), buffer.selectionStart);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof DeleteSurroundingCommand
                    && this.lengthBeforeCursor == ((DeleteSurroundingCommand) obj).lengthBeforeCursor
                    && this.lengthAfterCursor == ((DeleteSurroundingCommand) obj).lengthAfterCursor;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return (this.lengthBeforeCursor * 31) + this.lengthAfterCursor;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DeleteSurroundingTextCommand(lengthBeforeCursor=");
        sb.append(this.lengthBeforeCursor);
        sb.append(", lengthAfterCursor=");
        return StringFormatting.appendClosing(sb, this.lengthAfterCursor, ')');
    }
}
