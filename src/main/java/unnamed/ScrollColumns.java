// shared: a vertically scrolling Column (foundation's rememberScrollState and verticalScroll) for callers that pass the Composer themselves
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScrollColumns {
    private ScrollColumns() {
    }

    /** The content one below the other, scrolling when it is taller than the space given. */
    public static void column(Function1<Composer, Unit> content, Composer composer) {
        // The scroll state is remembered at this composer position and starts at offset 0, so the
        // offset survives recomposition. The true argument is verticalScroll's enabled flag.
        Modifier modifier = ScrollKt.verticalScroll(Modifier.Companion, ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
        // Children stack from the top and align to the start edge. The scrolling modifier goes on
        // the column node itself.
        layout(ColumnPolicies.columnPolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 6),
                modifier, content, composer);
    }

    /** One layout node measured by the policy, with the modifier, around the content (the inlined body of Row, Column…). */
    static void layout(MeasurePolicy policy, Modifier modifier, Function1<Composer, Unit> content, Composer composer) {
        // The key hash, current locals and materialized modifier are read before the node group
        // opens; the setters below apply them.
        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
        Function0 factory = ComposeUiNode.Companion.getConstructor();
        composer.startReusableNode();
        // A node is created only on first insertion, and later passes reuse the node already
        // recorded.
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        // The four setters run on the created or reused node before the content, so the children
        // compose under a configured parent.
        NodeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
        NodeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
        NodeUpdater.setHash(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
        NodeUpdater.update(composer, NodeInitializer.NONE);
        NodeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
        // Children compose between startReusableNode and endNode; without endNode the groups would
        // no longer balance.
        content.invoke(composer);
        composer.endNode();
    }
}
