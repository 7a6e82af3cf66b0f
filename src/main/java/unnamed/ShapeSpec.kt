package unnamed

import androidx.compose.ui.graphics.Shape

/** A Compose Shape, handed on to the one it wraps. */
class ShapeSpec(private val shape: Shape) : Shape by shape
