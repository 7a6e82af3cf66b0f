/*
 * Second set of names for the UiNodeSetters fields, pointing to the same objects.
 */
package unnamed;

/** ComposeUiNode's constructor and setters, as UiNodeSetters. */
public final class UiNodeOps {
    /**
     * Reading this field first loads UiNodeSetters, so its values are set before they are read
     * here.
     */
    public static final NodeFactory factory = UiNodeSetters.constructor;
    public static final NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
    public static final NodeSetter setLocalMap = UiNodeSetters.setLocals;
    public static final NodeSetter setKeyHash = UiNodeSetters.setKeyHash;
    /**
     * A hook that does nothing; reattaching runs no extra step.
     */
    public static final NodeHook onReattach = NodeHook.NONE;
    public static final NodeSetter setModifier = UiNodeSetters.setModifier;

    private UiNodeOps() {
    }
}
