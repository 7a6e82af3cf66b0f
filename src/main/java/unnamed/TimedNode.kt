/*
 * Draws a filled outline behind the node's content and caches that outline between draws. The
 * cache is rebuilt when there is none yet, when the draw size differs from the size stored at the
 * last build, or after invalidateShape clears it. invalidateNode only asks for a redraw, so a
 * changed shape also needs invalidateShape.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.invalidateDraw

/**
 * Draws a solid background in a shape behind the content (as Compose foundation's background
 * node). [size] is the packed size the outline was made for; the outline is made again when it
 * changes or after [invalidateShape].
 */
class TimedNode : Modifier.Node(), DrawModifierNode {
    var color: Color = Color.Unspecified
    lateinit var shape: BackgroundShape
    var size: Long = 0x7FC000007FC00000
    private var outline: Outline? = null

    override fun ContentDrawScope.draw() {
        // An unspecified colour draws nothing behind the content, but the content is still drawn.
        if (color != Color.Unspecified) {
            val packed = this.size.packedValue
            var current = outline
            // On the first draw outline is null, so the outline is built whatever the starting
            // size field holds.
            if (current == null || packed != this@TimedNode.size) {
                current = shape.createOutline(this.size, layoutDirection, this)
                outline = current
                this@TimedNode.size = packed
            }
            drawOutline(current, color)
        }
        drawContent()
    }

    internal fun clearOutline() {
        outline = null
    }
}

/** Makes the node build its outline again on the next draw. */
fun invalidateShape(node: TimedNode) {
    node.clearOutline()
}

/** Makes the node draw again. */
fun invalidateNode(node: TimedNode) {
    node.invalidateDraw()
}
