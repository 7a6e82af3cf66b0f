package unnamed

import androidx.compose.ui.Modifier

/** Compose's [Modifier.Node]: the node a [NodeElement] makes. */
abstract class ElementNode : Modifier.Node()
