/*
 * Wraps the node constructor and setters of the Compose UI companion once, when the class loads.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode's constructor and setters (androidx.compose.ui.node.ComposeUiNode.Companion). */
public final class UiNodeSetters {
    /**
     * nodeFactory and constructor wrap the same constructor function in two wrapper types.
     */
    public static final NodeConstructor nodeFactory = NodeConstructor.of(ComposeUiNode.Companion.getConstructor());
    public static final NodeFactory constructor = NodeFactory.of(ComposeUiNode.Companion.getConstructor());
    public static final NodeSetter setMeasurePolicy = NodeSetter.of(ComposeUiNode.Companion.getSetMeasurePolicy());
    /**
     * Hands the resolved composition locals to a node.
     */
    public static final NodeSetter setLocals = NodeSetter.of(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    /**
     * The same object as setLocals, under a second name.
     */
    public static final NodeSetter setLocalMap = setLocals;
    public static final NodeSetter setKeyHash = NodeSetter.of(ComposeUiNode.Companion.getSetCompositeKeyHash());
    /**
     * The same object as setKeyHash.
     */
    public static final NodeSetter setCompositeKeyHash = setKeyHash;
    /**
     * Both initializers are NONE, so no extra step runs when a node is set up.
     */
    public static final NodeInitializer applyKeyHash = NodeInitializer.NONE;
    public static final NodeInitializer initNode = NodeInitializer.NONE;
    public static final NodeSetter setModifier = NodeSetter.of(ComposeUiNode.Companion.getSetModifier());

    private UiNodeSetters() {
    }
}
