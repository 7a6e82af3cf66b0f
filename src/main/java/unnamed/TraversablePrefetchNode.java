/*
 * Modifier node that holds a LazyLayoutPrefetchState and reports a fixed traverse key string, so
 * tree traversal can find the nodes that share that key.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;

public final class TraversablePrefetchNode extends ModifierNode2 implements TraversableMarker {
    public LazyLayoutPrefetchState prefetchState;

    @Override
    public final Object getTraverseKey() {
        return "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode";
    }
}
