package unnamed

/** A finite animation over [CurveVector]s, run from a play time in nanoseconds. */
interface CurveSpec {
    /** The value at [playTimeNanos]. */
    fun blendTo(playTimeNanos: Long, initialValue: CurveVector, targetValue: CurveVector, initialVelocity: CurveVector): CurveVector

    /** The duration in nanoseconds. */
    fun combine(initialValue: CurveVector, targetValue: CurveVector, initialVelocity: CurveVector): Long

    /** The velocity at [playTimeNanos]. */
    fun blendFrom(playTimeNanos: Long, initialValue: CurveVector, targetValue: CurveVector, initialVelocity: CurveVector): CurveVector

    /** The velocity at the end. */
    fun blendFixed(initialValue: CurveVector, targetValue: CurveVector, initialVelocity: CurveVector): CurveVector

    /** Whether the animation runs forever. */
    fun isAvailable(): Boolean
}
