package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawOutline

/** Draws the shape filled with the style's colour. */
class BorderBoxWithComponents(
    @JvmField val radius: Float,
    @JvmField val shape: Shape,
    @JvmField val style: BrushStyle,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        scope.drawOutline(shape.createOutline(scope.size, scope.layoutDirection, scope), Color(style.color.toULong()))
    }
}
