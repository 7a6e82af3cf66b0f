package unnamed

/** A one-dimensional animation spec. */
typealias FloatCurve = androidx.compose.animation.core.FloatAnimationSpec
