/*
 * An open ModifierNode subclass with one mutable delegate reference that starts null.
 */
package unnamed

/** A modifier node that hands its work on to a chain of delegate nodes, starting at [delegate]. */
open class DelegatingNode : ModifierNode() {
    var delegate: ModifierNode? = null
}
