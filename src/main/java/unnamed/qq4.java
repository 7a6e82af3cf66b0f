/*
 * Maps a sequence lazily: transform runs on each element only as the returned sequence is
 * iterated.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Kotlin's Sequence.map. */
public final class qq4 {
    private qq4() {
    }

    public static Sequence S(Sequence sequence, Function1 transform) {
        return SequencesKt.map(sequence, transform);
    }
}
