/*
 * Holds a source sequence, a predicate and the boolean result to keep. iterator gives a new
 * TransformIterator over this object on every call, so separate iterations never share an
 * iterator.
 */
package unnamed;

import java.util.Iterator;

/**
 * The elements of source for which predicate returns sendWhen.
 */
public final class FilteringSequence implements ValueSequence {
    public final ValueSequence source;
    public final boolean sendWhen;
    public final Callback predicate;

    public FilteringSequence(ValueSequence source, boolean sendWhen, Callback predicate) {
        this.source = source;
        this.sendWhen = sendWhen;
        this.predicate = predicate;
    }

    @Override
    public Iterator iterator() {
        return new TransformIterator(this);
    }
}
