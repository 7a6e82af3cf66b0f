/*
 * A singleton node element that compares by identity and builds a new PoolEntryImpl for each
 * entry.
 */
package unnamed

object PoolEntryFactory : NodeElement<ElementNode>() {
    override fun equals(other: Any?) = other === this
    override fun hashCode() = System.identityHashCode(this)
    override fun createEntry() = PoolEntryImpl()
    override fun recycle(node: ElementNode) { val entry = node as PoolEntryImpl }
}
