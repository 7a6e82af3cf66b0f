package unnamed;

import androidx.compose.ui.Modifier;

/** A node of a Compose modifier chain (Modifier.Node). */
public abstract class AttachedNode extends Modifier.Node {
}
