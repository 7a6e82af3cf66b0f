/*
 * Gives measuring code access to one layout node: density and font scale come from the node,
 * getConstraintsOnce reads its constraints and caches a packed offset and size, and recordTarget
 * logs float values per Observable in the node's DirtyList. A sentinel in cachedPacked marks the
 * cache as not yet filled.
 */
package unnamed;

import java.util.Arrays;

public final class MeasureScope implements PixelConverter {
    public final AbstractLayoutNode node;
    public boolean computed;
    public long cachedPacked;
    public long cachedHeight;

    public MeasureScope(AbstractLayoutNode abstractLayoutNode) {
        this.node = abstractLayoutNode;
        // Unset marker, replaced on the first call to getConstraintsOnce
        this.cachedPacked = 9223372034707292159L;
        this.cachedHeight = 0L;
    }

    /**
     * Constraints are read and the owner's change notifier fires on every call; only the two cache
     * fields are filled once, while cachedPacked still holds the sentinel.
     */
    public final LayoutConstraints getConstraintsOnce() {
        this.computed = true;
        AbstractLayoutNode abstractLayoutNode = this.node;
        LayoutConstraints constraints = abstractLayoutNode.getConstraints();
        if (PackedIntPair.isSame(this.cachedPacked, 9223372034707292159L)) {
            this.cachedPacked = Checks.round(constraints.offsetAt(0L));
            this.cachedHeight = constraints.packedSize();
        }
        abstractLayoutNode.getOwner().changeNotifier.notifyChanged();
        return constraints;
    }

    @Override
    public final float getDensity() {
        return this.node.getDensity();
    }

    /**
     * Creates the node's DirtyList on first use. A new observable is appended with state 3, a
     * changed value is stored with state 1, and an unchanged value turns state 2 into 0 and leaves
     * other states alone.
     */
    public final void recordTarget(Observable observable, float newValue) {
        AbstractLayoutNode abstractLayoutNode = this.node;
        DirtyList dirtyTracker = abstractLayoutNode.dirtyTracker;
        if (dirtyTracker == null) {
            DirtyList depTarget = new DirtyList();
            abstractLayoutNode.dirtyTracker = depTarget;
            dirtyTracker = depTarget;
        }

        int indexOf = ArraySearch.indexOf(observable, (Observable[]) dirtyTracker.keys);
        if (indexOf < 0) {
            int currentSize = dirtyTracker.size;
            if (currentSize == ((Observable[]) dirtyTracker.keys).length) {
                // Grows the three parallel arrays together so keys, values and states keep
                // matching indices; a full list of 4 becomes 8.
                int newSize = currentSize * 2;
                dirtyTracker.keys = Arrays.copyOf((Observable[]) dirtyTracker.keys, newSize);
                dirtyTracker.values = Arrays.copyOf((float[]) dirtyTracker.values, newSize);
                dirtyTracker.states = Arrays.copyOf((byte[]) dirtyTracker.states, newSize);
            }

            ((Observable[]) dirtyTracker.keys)[currentSize] = observable;
            ((byte[]) dirtyTracker.states)[currentSize] = 3;
            ((float[]) dirtyTracker.values)[currentSize] = newValue;
            dirtyTracker.size++;
            return;
        }

        float[] values = (float[]) dirtyTracker.values;
        // Plain float ==, so a NaN value never counts as unchanged and is rewritten with state 1
        // each time.
        if (values[indexOf] == newValue) {
            byte[] states = (byte[]) dirtyTracker.states;
            if (states[indexOf] == 2) {
                states[indexOf] = 0;
                return;
            }
            return;
        }
        values[indexOf] = newValue;
        ((byte[]) dirtyTracker.states)[indexOf] = 1;
    }

    @Override
    public final float getFontScale() {
        return this.node.getFontScale();
    }
}
