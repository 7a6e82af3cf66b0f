/*
 * Reads a composition local's current value at a modifier node by passing both to Compose's
 * currentValueOf, adding nothing to that call.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;

/** Reads a composition local from a modifier node (currentValueOf). */
public final class LocalReader {
    private LocalReader() {
    }

    public static Object consume(CompositionLocalConsumerModifierNode node, CompositionLocal local) {
        return CompositionLocalConsumerModifierNodeKt.currentValueOf(node, local);
    }
}
