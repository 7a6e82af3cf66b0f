/*
 * Offers each UiNodeSetters entry under three names, or two for the initializer. The aliases are
 * the same objects, so any name works and identity comparisons agree. FACTORY takes
 * UiNodeSetters.constructor, while NodeOps takes nodeFactory.
 */
package unnamed;

/** ComposeUiNode's constructor and setters, as UiNodeSetters. */
public final class NodeSetters {
    public static final NodeFactory FACTORY = UiNodeSetters.constructor;
    public static final NodeFactory NODE_FACTORY = FACTORY;
    public static final NodeFactory factory = FACTORY;
    public static final NodeSetter SET_POLICY = UiNodeSetters.setMeasurePolicy;
    public static final NodeSetter SET_MEASURE_POLICY = SET_POLICY;
    public static final NodeSetter setMeasurePolicy = SET_POLICY;
    public static final NodeSetter SET_LOCALS = UiNodeSetters.setLocals;
    public static final NodeSetter setLocals = SET_LOCALS;
    public static final NodeSetter SET_HASH = UiNodeSetters.setKeyHash;
    public static final NodeSetter SET_COMPOSITE_KEY_HASH = SET_HASH;
    public static final NodeSetter setKeyHash = SET_HASH;
    /**
     * INIT and INIT_NODE do nothing, since both are NodeInitializer.NONE.
     */
    public static final NodeInitializer INIT = NodeInitializer.NONE;
    public static final NodeInitializer INIT_NODE = INIT;
    public static final NodeSetter SET_MODIFIER = UiNodeSetters.setModifier;
    public static final NodeSetter setModifier = SET_MODIFIER;

    private NodeSetters() {
    }
}
