/*
 * Re-exports UiNodeSetters' node constructor and setters under shorter names. keyApplier is the
 * do-nothing initializer, and every other field is the very object UiNodeSetters holds.
 */
package unnamed;

/** ComposeUiNode's constructor and setters, as UiNodeSetters. */
public final class NodeOps {
    public static final NodeConstructor constructor = UiNodeSetters.nodeFactory;
    public static final NodeSetter policySetter = UiNodeSetters.setMeasurePolicy;
    public static final NodeSetter localsSetter = UiNodeSetters.setLocals;
    public static final NodeSetter hashSetter = UiNodeSetters.setKeyHash;
    public static final NodeInitializer keyApplier = NodeInitializer.NONE;
    public static final NodeSetter modifierSetter = UiNodeSetters.setModifier;

    private NodeOps() {
    }
}
