/*
 * A callback interface: an implementation writes its properties into the receiver it is handed.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/** A modifier node that sets semantics properties. */
public interface SemanticsProvider {
    void applySemantics(SemanticsPropertyReceiver receiver);
}
