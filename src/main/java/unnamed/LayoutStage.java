/*
 * Two stages, LayingOut and LookaheadLayingOut, in that ordinal order.
 */
package unnamed;

/** The stage of a layout node's layout pass. */
public enum LayoutStage {
    LayingOut,
    LookaheadLayingOut
}
