/*
 * Read-only iterator base that computes elements lazily: subclasses implement computeNext, which
 * must store nextValue and set state to 1, or set state to 2 when exhausted.
 */
package unnamed;

import java.util.Iterator;

// state: 0 = next value not computed, 1 = value ready, 2 = done, 3 = failed or computing
public abstract class StateIterator implements Iterator<Object>, IteratorMarker {
    public int state;
    public Object nextValue;

    @Override
    public final boolean hasNext() {
        int state = this.state;
        if (state != 0) {
            if (state == 1) {
                return true;
            }
            if (state != 2) {
                StateChecks.fail("hasNext called when the iterator is in the FAILED state.");
                return false;
            }
            return false;
        }
        // Marking state 3 before computeNext means that if computeNext throws or sets neither 1
        // nor 2, later calls hit the FAILED check.
        this.state = 3;
        computeNext();
        return this.state == 1;
    }

    @Override
    public final Object next() {
        if (this.state != 1) {
            if (this.state != 2) {
                this.state = 3;
                computeNext();
                if (this.state == 1) {
                    // next without a prior hasNext computes the value itself and resets state to 0
                    // so the following call computes again.
                    this.state = 0;
                    return this.nextValue;
                }
            }
            Assertions.noSuchElement();
            return null;
        }
        this.state = 0;
        return this.nextValue;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public abstract void computeNext();
}
