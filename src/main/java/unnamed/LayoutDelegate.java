/*
 * A mutable holder of a MeasurePass and a LayoutStage, both null until they are set.
 */
package unnamed;

/** A layout node's layout state: its measure pass and its current stage. */
public class LayoutDelegate {
    public MeasurePass measurePass;
    public LayoutStage stage;
}
