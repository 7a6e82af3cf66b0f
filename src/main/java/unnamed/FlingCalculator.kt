/*
 * Predicts a fling from its start velocity with Android's spline model. FlingSpline gives the log
 * deceleration l, and duration and distance both follow as exponentials of l.
 */
package unnamed

import kotlin.math.exp
import kotlin.math.ln

/** Distance and duration of a fling at a start velocity, for a friction and screen density. */
class FlingCalculator(private val friction: Float, density: Float) {
    // Earth's gravity in m/s², inches per meter, 160 dpi per density unit and Android's 0.84.
    private val physicalCoefficient = 9.80665f * 39.37f * density * 160f * 0.84f

    private fun splineDeceleration(velocity: Float): Double =
        FlingSpline.deceleration(velocity, friction * physicalCoefficient)

    fun flingInfo(velocity: Float): FlingInfo {
        val l = splineDeceleration(velocity)
        val decelMinusOne = DECELERATION_RATE - 1.0
        // With DECELERATION_RATE about 2.358, duration is 1000·exp(l/1.358) ms. A zero velocity
        // makes l negative infinity, so duration and distance both come out 0.
        val duration = (1000.0 * exp(l / decelMinusOne)).toLong()
        val distance = (friction * physicalCoefficient * exp(DECELERATION_RATE / decelMinusOne * l)).toFloat()
        return FlingInfo(velocity, distance, duration)
    }

    /** A fling: start velocity, distance in pixels and duration in milliseconds. */
    class FlingInfo(val initialVelocity: Float, val distance: Float, val duration: Long)

    private companion object {
        val DECELERATION_RATE = ln(0.78) / ln(0.9)
    }
}
