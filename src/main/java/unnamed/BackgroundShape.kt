package unnamed

/** The shape a background is drawn in (Compose's Shape). */
typealias BackgroundShape = androidx.compose.ui.graphics.Shape
