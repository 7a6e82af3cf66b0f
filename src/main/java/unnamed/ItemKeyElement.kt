/*
 * Modifier element that copies an ItemKey into an ItemKeyNode on create and update. Equality uses
 * the key's equals, so equal keys count as one element.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class ItemKeyElement(private val key : ItemKey) : ModifierNodeElement<ItemKeyNode>() {
    override fun create(): ItemKeyNode = ItemKeyNode().apply {
        key = this@ItemKeyElement.key
    }

    override fun update(itemKeyNode: ItemKeyNode): Unit = itemKeyNode.run { key = this@ItemKeyElement.key }

    override fun hashCode(): Int = key.hashCode()

    override fun equals(other: Any?): Boolean = other is ItemKeyElement && key == other.key
}
