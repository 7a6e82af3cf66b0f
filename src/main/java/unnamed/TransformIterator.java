/*
 * One iterator class serves three lazy sequence kinds, chosen by the constructor: type 0 filters a
 * FilteringSequence, type 1 flattens a FlatteningSequence, and type 2 yields the elements of a
 * TakeWhileSequence until its predicate first fails. hasNext and next dispatch on type to the
 * matching advance method, which pulls from sourceIterator and records in state and current
 * whether an element is buffered. hasNext can consume a source element to buffer it, and next
 * hands that buffered element out and clears it. remove always throws.
 */
package unnamed;

import java.util.Iterator;

public final class TransformIterator implements Iterator, IteratorMarker {
    public Object current;
    public final int type;
    public final ValueSequence source;
    public final Iterator sourceIterator;
    // -1: not yet computed, 0: no element ready, 1: element ready, 2: exhausted
    public int state;

    /**
     * The TakeWhileSequence's own source is cast to ValueSequence to get the iterator that is
     * read.
     */
    public TransformIterator(TakeWhileSequence source) {
        this.type = 2;
        this.source = source;
        this.sourceIterator = ((ValueSequence) source.source).iterator();
        this.state = -1;
    }

    public void advanceFilter() {
        FilteringSequence filter = (FilteringSequence) this.source;
        while (true) {
            Iterator iterator = this.sourceIterator;
            if (!iterator.hasNext()) {
                break;
            }
            Object n = iterator.next();
            // Keeps elements whose predicate result equals sendWhen, so with an isEven predicate
            // and sendWhen false the source 1, 2, 3 yields 1 and 3.
            if (((Boolean) filter.predicate.invoke(n)).booleanValue() == filter.sendWhen) {
                this.current = n;
                this.state = 1;
                return;
            }
        }
        // Once the source runs dry state stays 0, and hasNext and next never advance again.
        this.state = 0;
    }

    public void advanceMap() {
        Iterator iterator = this.sourceIterator;
        if (iterator.hasNext()) {
            Object n = iterator.next();
            // Stops for good at the first failing element: with predicate x < 3 over 1, 2, 5, 1
            // only 1 and 2 come out and the trailing 1 is never reached.
            if ((Boolean) ((Callback) ((TakeWhileSequence) this.source).predicate).invoke(n)) {
                this.state = 1;
                this.current = n;
                return;
            }
        }
        this.state = 0;
    }

    public boolean advanceFlatten() {
        Iterator currentIterator = (Iterator) this.current;
        // Elements left in the current inner iterator are served before the source is touched
        // again.
        if (currentIterator != null && currentIterator.hasNext()) {
            this.state = 1;
            return true;
        }
        while (true) {
            Iterator iterator = this.sourceIterator;
            if (!iterator.hasNext()) {
                break;
            }
            Object n = iterator.next();
            FlatteningSequence source = (FlatteningSequence) this.source;
            Iterator iterator2 = (Iterator) source.iteratorFactory.invoke(source.transformer.invoke(n));
            // Empty inner iterators are skipped, so source items mapping to [] and [x] yield only
            // x.
            if (iterator2.hasNext()) {
                this.current = iterator2;
                this.state = 1;
                return true;
            }
        }
        // State 2 marks the flattening as finished, and dropping current releases the last inner
        // iterator.
        this.state = 2;
        this.current = null;
        return false;
    }

    @Override
    public final boolean hasNext() {
        switch (this.type) {
            case 0:
                if (this.state == -1) {
                    advanceFilter();
                }
                return this.state == 1;
            case 1: {
                int state = this.state;
                return state != 1 ? state == 2 ? false : advanceFlatten() : true;
            }
            default:
                if (this.state == -1) {
                    advanceMap();
                }
                return this.state == 1;
        }
    }

    @Override
    public final Object next() {
        int type = this.type;
        Object result = null;
        switch (type) {
            case 0:
                if (this.state == -1) {
                    advanceFilter();
                }
                // Handing out the element resets state to -1, so the next call pulls from the
                // source again.
                if (this.state != 0) {
                    result = this.current;
                    this.current = null;
                    this.state = -1;
                } else {
                    IteratorErrors.noSuchElement();
                }
                return result;
            case 1: {
                int state = this.state;
                if (state != 2) {
                    if (state == 0 && !advanceFlatten()) {
                        IteratorErrors.noSuchElement();
                    } else {
                        // Resetting to 0 before reading makes the following hasNext or next
                        // re-check current through advanceFlatten.
                        this.state = 0;
                        Iterator currentIterator = (Iterator) this.current;
                        currentIterator.getClass();
                        result = currentIterator.next();
                    }
                } else {
                    IteratorErrors.noSuchElement();
                }
                return result;
            }
            default:
                if (this.state == -1) {
                    advanceMap();
                }
                if (this.state != 0) {
                    result = this.current;
                    this.current = null;
                    this.state = -1;
                } else {
                    IteratorErrors.noSuchElement();
                }
                return result;
        }
    }

    @Override
    public final void remove() {
        switch (this.type) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    /**
     * State keeps its default 0 here, which for flattening means check on next use, whereas the
     * other two types start at -1 and treat 0 as finished.
     */
    public TransformIterator(FlatteningSequence source) {
        this.type = 1;
        this.source = source;
        this.sourceIterator = source.source.iterator();
    }

    public TransformIterator(FilteringSequence source) {
        this.type = 0;
        this.source = source;
        this.sourceIterator = source.source.iterator();
        this.state = -1;
    }
}
