/*
 * Holds editable text in a GapBuffer together with selection and composing indices, which replace,
 * delete and setSelection keep consistent with the text. replace moves the cursor to the end of
 * the inserted text, while delete shifts every index that lies past the removed range.
 */
package unnamed;

/** A text field's text with its selection and composing region (-1 when none), changed by EditCommands. */
public final class EditingBuffer {
    public final GapBuffer gapBuffer;
    public int selectionStart;
    public int selectionEnd;
    public int compositionStart = -1;
    public int compositionEnd = -1;

    public EditingBuffer(String text, int selectionStart, int selectionEnd) {
        this.gapBuffer = new GapBuffer(text);
        // The gap buffer already exists at this point, so the bounds check measures against the
        // new text's length.
        setSelection(selectionStart, selectionEnd);
    }

    public char get(int index) {
        return gapBuffer.charAt(index);
    }

    /** Replaces the range with text, puts the cursor after it and drops the composing region. */
    public void replace(String text, int start, int end) {
        // start and end may come in either order, and the smaller one is where the text lands:
        // replace("ab", 5, 2) replaces the range 2..5 and leaves the cursor at 4.
        int min = Math.min(start, end);
        gapBuffer.replace(min, Math.max(start, end), text);
        selectionStart = min + text.length();
        selectionEnd = selectionStart;
        compositionStart = -1;
        compositionEnd = -1;
    }

    public void setSelection(int start, int end) {
        if (start < 0 || start > gapBuffer.length() || end < 0 || end > gapBuffer.length()) {
            throw new IndexOutOfBoundsException("selection (" + start + ", " + end + ") is out of bounds, length " + gapBuffer.length());
        }
        selectionStart = start;
        selectionEnd = end;
    }

    /** Deletes the range; selection and composing region move with the text, a composing region left empty ends. */
    public void delete(int start, int end) {
        gapBuffer.replace(start, end, "");
        selectionStart = afterDelete(selectionStart, start, end);
        selectionEnd = afterDelete(selectionEnd, start, end);
        if (compositionStart != -1) {
            compositionStart = afterDelete(compositionStart, start, end);
            compositionEnd = afterDelete(compositionEnd, start, end);
            if (compositionStart == compositionEnd) {
                compositionStart = -1;
                compositionEnd = -1;
            }
        }
    }

    private static int afterDelete(int index, int start, int end) {
        // Indices before the range stay put, those at or past its end shift left by its length,
        // and those inside collapse to start: deleting 2..5 maps 1 to 1, 7 to 4 and 3 to 2.
        return index <= start ? index : index >= end ? index - (end - start) : start;
    }

    @Override
    public String toString() {
        return gapBuffer.toString();
    }
}
