/*
 * Provides the helper's atomic operations on waiter and state nodes through five field updaters
 * that the caller passes in. The updaters must match the node classes and fields they are used on.
 * setNext and setThread use lazySet, an ordered store that other threads may see slightly later,
 * so they suit nodes no other thread can see yet. The three compare-and-set methods share one
 * loop: they retry only while the field still holds the expected value, and they return false once
 * another thread has stored something else.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicNodeUpdaters extends FutureAtomicHelper {
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater prevUpdater;
    public final AtomicReferenceFieldUpdater stateUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;

    public AtomicNodeUpdaters(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater nextUpdater, AtomicReferenceFieldUpdater prevUpdater, AtomicReferenceFieldUpdater stateUpdater, AtomicReferenceFieldUpdater valueUpdater) {
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.prevUpdater = prevUpdater;
        this.stateUpdater = stateUpdater;
        this.valueUpdater = valueUpdater;
    }

    @Override
    public final void setNext(WaiterNode waiterNode, WaiterNode waiterNode2) {
        nextUpdater.lazySet(waiterNode, waiterNode2);
    }

    @Override
    public final void setThread(WaiterNode waiterNode, Thread thread) {
        threadUpdater.lazySet(waiterNode, thread);
    }

    @Override
    public final boolean casState(StateNode stateNode, Sentinel expected) {
        Object obj;
        do {
            // On success the field becomes Sentinel.EMPTY no matter which sentinel was expected,
            // so the caller picks only the old value, never the new one.
            if (stateUpdater.compareAndSet(stateNode, expected, Sentinel.EMPTY)) {
                return true;
            }
            obj = stateUpdater.get(stateNode);
        } while (obj == expected);
        return false;
    }

    @Override
    public final boolean casValue(StateNode stateNode, Object expected, Object obj) {
        Object obj2;
        do {
            if (valueUpdater.compareAndSet(stateNode, expected, obj)) {
                return true;
            }
            obj2 = valueUpdater.get(stateNode);
        } while (obj2 == expected);
        return false;
    }

    @Override
    public final boolean casNext(StateNode stateNode, WaiterNode expected, WaiterNode waiterNode) {
        Object obj;
        do {
            if (prevUpdater.compareAndSet(stateNode, expected, waiterNode)) {
                return true;
            }
            obj = prevUpdater.get(stateNode);
        } while (obj == expected);
        return false;
    }
}
