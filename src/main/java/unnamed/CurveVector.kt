package unnamed

/** The values of an animation in each dimension (the vector type of [CurveSpec]). */
typealias CurveVector = AnimationVector
