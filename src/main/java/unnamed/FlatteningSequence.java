/*
 * Holds the source, a transformer applied to each element and a factory that turns each result
 * into an iterator. iterator returns a new TransformIterator over this object per call, so
 * iterations never share an iterator.
 */
package unnamed;

import java.util.Iterator;

/**
 * The elements of the iterators that iteratorFactory makes from each transformed element of source.
 */
public final class FlatteningSequence implements ValueSequence {
    public final ValueSequence source;
    public final Callback transformer;
    public final Callback iteratorFactory;

    public FlatteningSequence(ValueSequence source, Callback transformer, Callback iteratorFactory) {
        this.source = source;
        this.transformer = transformer;
        this.iteratorFactory = iteratorFactory;
    }

    @Override
    public Iterator iterator() {
        return new TransformIterator(this);
    }
}
