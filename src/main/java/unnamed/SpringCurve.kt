package unnamed

/** A one-dimensional spring (damping ratio, stiffness, visibility threshold). */
typealias SpringCurve = androidx.compose.animation.core.FloatSpringSpec
