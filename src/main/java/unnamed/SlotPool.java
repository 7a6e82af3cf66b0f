/*
 * Hands out reusable slots under the pool's own lock and tracks how many are held. allocateSlot
 * and freeSlot change slotCount, nextIndex and the slots array inside synchronized(this). Outside
 * the lock they then update the lazily created subscriptionCount flow and, on free, resume the
 * continuations returned by the slot.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BufferOverflow;
import java.util.Arrays;

public abstract class SlotPool {
    public int slotCount;
    public int nextIndex;
    public Slot[] slots;
    public CountFlow subscriptionCount;

    public final Slot allocateSlot() {
        Slot slot;
        CountFlow countFlow;
        synchronized (this) {
            Slot[] slotArray = this.slots;
            if (slotArray == null) {
                slotArray = createSlotArray();
                this.slots = slotArray;
            } else if (this.slotCount >= slotArray.length) {
                Object[] grown = Arrays.copyOf(slotArray, slotArray.length * 2);
                this.slots = (Slot[]) grown;
                slotArray = (Slot[]) grown;
            }
            int i = this.nextIndex;
            // Search round-robin for a slot that can be taken
            do {
                slot = slotArray[i];
                if (slot == null) {
                    slot = createSlot();
                    slotArray[i] = slot;
                }
                i++;
                if (i >= slotArray.length) {
                    i = 0;
                }
            } while (!slot.allocateLocked(this));
            this.nextIndex = i;
            this.slotCount++;
            countFlow = this.subscriptionCount;
        }
        if (countFlow != null) {
            countFlow.increment(1);
        }
        return slot;
    }

    public final void freeSlot(Slot slot) {
        CountFlow countFlow;
        Continuation[] continuations;
        synchronized (this) {
            int i = this.slotCount - 1;
            this.slotCount = i;
            countFlow = this.subscriptionCount;
            // When the last slot is freed, the next search starts again at index 0.
            if (i == 0) {
                this.nextIndex = 0;
            }
            slot.getClass();
            continuations = slot.freeLocked(this);
        }
        // Resuming happens after the lock is released, so resumed code does not run while this
        // pool's lock is held.
        for (Continuation continuation : continuations) {
            if (continuation != null) {
                continuation.resumeWith(UnitValue.INSTANCE);
            }
        }
        if (countFlow != null) {
            countFlow.increment(-1);
        }
    }

    public final CountFlow getSubscriptionCount() {
        CountFlow countFlow;
        synchronized (this) {
            countFlow = this.subscriptionCount;
            if (countFlow == null) {
                int i = this.slotCount;
                BufferOverflow bufferOverflow = BufferOverflow.DROP_OLDEST;
                countFlow = new CountFlow(1, Integer.MAX_VALUE, bufferOverflow);
                // Seeded with the current slotCount under the lock; later changes reach it through
                // increment.
                countFlow.setCount(i);
                this.subscriptionCount = countFlow;
            }
        }
        return countFlow;
    }

    public abstract Slot[] createSlotArray();

    public abstract Slot createSlot();
}
