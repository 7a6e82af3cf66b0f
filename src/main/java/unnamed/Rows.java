/*
 * Java-side versions of Compose's Row. rowMeasurePolicy wraps the measure policy in a RowPolicy,
 * and row repeats the inline Row body's node steps. row builds the policy, then opens a reusable
 * layout node, writes the policy, composition locals, key hash and modifier into it through
 * NodeUpdater, runs content in RowScope, and closes the node.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function3;

/** The Row measure policy (RowKt.rowMeasurePolicy) for Java callers. */
public final class Rows {
    private Rows() {
    }

    public static RowPolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer,
            int changed) {
        return new RowPolicy(RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed));
    }

    /** A whole Row (the inline function's body) holding content. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void row(Modifier modifier, Arrangement.Horizontal arrangement, Alignment.Vertical alignment,
            Function3 content, Composer composer) {
        // Passes 0 as changed, so no parameter is marked as known unchanged.
        MeasurePolicy policy = RowKt.rowMeasurePolicy(arrangement, alignment, composer, 0);
        // Taken before the node starts, so the hash is the Row's own call position.
        int hash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
        composer.startReusableNode();
        // Inserting means this node is new in the composition, so it is created; otherwise the
        // existing node is reused and only changed properties are written.
        if (composer.getInserting()) {
            composer.createNode(ComposeUiNode.Companion.getConstructor());
        } else {
            composer.useNode();
        }
        NodeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
        NodeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
        NodeUpdater.setHash(composer, hash, ComposeUiNode.Companion.getSetCompositeKeyHash());
        NodeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
        // content runs between startReusableNode and endNode, so the nodes it emits become this
        // Row's children.
        content.invoke(RowScopeInstance.INSTANCE, composer, 0);
        // Every startReusableNode must be matched by endNode, or the composer's group structure no
        // longer lines up.
        composer.endNode();
    }
}
