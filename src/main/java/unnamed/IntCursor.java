package unnamed;

import kotlin.collections.IntIterator;

/** Kotlin's IntIterator: an iterator over unboxed ints. */
public abstract class IntCursor extends IntIterator {
}
