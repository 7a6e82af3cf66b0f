package unnamed;

import kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot;

/**
 * A collector's slot in a shared flow (kotlinx.coroutines' AbstractSharedFlowSlot).
 */
public abstract class Slot extends AbstractSharedFlowSlot<Object> {
}
