/*
 * Iterates over the lines of a character sequence, splitting at \n, \r or \r\n and returning each
 * line without its terminator.
 */
package unnamed;

import java.util.Iterator;

public final class LineIterator implements Iterator, IteratorMarker {
    public final CharSequence text;
    // 0 = next line not looked up yet, 1 = line ready, 2 = finished
    public int state;
    public int start;
    public int end;
    /**
     * Terminator length after the current line, 1 or 2, or -1 when the line ran to the end; next
     * adds it to end to get the following line's start.
     */
    public int delimiterLength;

    public LineIterator(CharSequence charSequence) {
        this.text = charSequence;
    }

    @Override
    public final boolean hasNext() {
        int state = this.state;
        // A line already looked up is reused, so repeated hasNext calls do not advance.
        if (state != 0) {
            return state == 1;
        }
        int delimiter = 2;
        // After a line that reached the end of the text, iteration stops; "a\n" yields "a" and
        // then a final empty line, and empty text yields one empty line.
        if (this.delimiterLength < 0) {
            this.state = 2;
            return false;
        }
        CharSequence charSequence = this.text;
        int lineEnd = charSequence.length();
        int index = this.start;
        int length = charSequence.length();
        while (true) {
            if (index >= length) {
                delimiter = -1;
                break;
            }
            char charAt = charSequence.charAt(index);
            if (charAt != '\n' && charAt != '\r') {
                index++;
                continue;
            }
            // A \r counts as two characters only when a \n follows it: "a\r\nb" gives "a", start
            // moves to 3, then "b".
            if (charAt != '\r' || index + 1 >= charSequence.length() || charSequence.charAt(index + 1) != '\n') {
                delimiter = 1;
            }
            lineEnd = index;
            break;
        }
        this.state = 1;
        this.delimiterLength = delimiter;
        this.end = lineEnd;
        return true;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            this.state = 0;
            int lineEnd = this.end;
            int lineStart = this.start;
            this.start = this.delimiterLength + lineEnd;
            return this.text.subSequence(lineStart, lineEnd).toString();
        }
        Assertions.throwNoSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
