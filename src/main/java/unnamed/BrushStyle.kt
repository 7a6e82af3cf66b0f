package unnamed

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter

/** A colour tint: the packed colour and the blend mode's int (5 is SrcIn). */
class BrushStyle(@JvmField val color: Long, blendMode: Int) {
    @JvmField
    val colorFilter = ColorFilter.tint(Color(color.toULong()), if (blendMode == 5) BlendMode.SrcIn else BlendMode.SrcOver)
}
