/*
 * A plain mutable holder of focus invalidation state: two scatter sets of nodes, the owner's state
 * object and a flag. Nothing here synchronizes or orders updates to them.
 */
package unnamed;

import androidx.collection.MutableScatterSet;

/**
 * The focus invalidation bookkeeping of Compose's focus owner (its fields are private in the
 * library): the focus targets and the focus event nodes waiting to be invalidated, the owner's
 * state, and whether an invalidation is scheduled.
 */
public class FocusOwner {
    public MutableScatterSet activeNodes;
    public MutableScatterSet pendingNodes;
    public FocusOwnerState rootState;
    public boolean dispatching;
}
