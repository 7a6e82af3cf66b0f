/*
 * Chooses filter or filterNot once, in the constructor. When sendWhen is true the items the
 * predicate accepts are kept, and when it is false the rejected ones are kept. Both are lazy, so
 * the predicate runs as each iterator advances.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Kotlin's FilteringSequence: the items for which the predicate gives sendWhen. */
public final class ak1 implements Sequence {
    private final Sequence filtered;

    public ak1(Sequence sequence, boolean sendWhen, Function1 predicate) {
        this.filtered = sendWhen ? SequencesKt.filter(sequence, predicate) : SequencesKt.filterNot(sequence, predicate);
    }

    @Override
    public Iterator iterator() {
        return filtered.iterator();
    }
}
