/*
 * Describes an animation as functions of play time. Every method takes the same initial value,
 * target and initial velocity, so a caller can sample the value and the velocity at any
 * nanosecond, ask for the total duration and ask for the velocity at the end.
 */
package unnamed

/** An animation over [AnimationVector]s, run from a play time in nanoseconds. */
interface VectorizedAnimationSpec {
    fun computeMaxDuration(initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): Long

    fun getValueFromNanos(
        playTimeNanos: Long,
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): AnimationVector

    fun getVelocityFromNanos(
        playTimeNanos: Long,
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): AnimationVector

    fun getEndVelocity(initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector
}
