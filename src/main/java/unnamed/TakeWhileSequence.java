/*
 * A ValueSequence that only pairs a source with a predicate and does no work itself; every
 * iterator() call builds a new TransformIterator over this pair.
 */
package unnamed;

import java.util.Iterator;

/**
 * The leading elements of source for which predicate holds.
 */
public final class TakeWhileSequence implements ValueSequence {
    public final ValueSequence source;
    public final Callback predicate;

    public TakeWhileSequence(ValueSequence source, Callback predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public Iterator iterator() {
        return new TransformIterator(this);
    }
}
