/*
 * A Kotlin Sequence of a string's lines, split at \n, \r\n or \r. Each iterator call starts a new
 * pass, so the sequence can be read more than once.
 */
package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;

/** Sequences read from a string, picked by kind; kind 5: its lines. */
public final class StringParser implements Sequence {
    public final int kind;
    public final String text;

    public StringParser(int kind, String text) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public Iterator iterator() {
        return StringsKt.lineSequence(text).iterator();
    }
}
