/*
 * Tabulates 101 points of a fling's distance curve once, when the object loads, and answers
 * position and speed at any fraction of the fling by linear interpolation. deceleration gives the
 * log term FlingCalculator uses.
 */
package unnamed

import kotlin.math.abs

/** Android's fling curve: distance and velocity as fractions of a fling's time. */
object FlingSpline {
    private const val SAMPLES = 100
    private const val INFLECTION = 0.35f
    private const val START_TENSION = 0.5f
    private const val END_TENSION = 1.0f
    private const val P1 = START_TENSION * INFLECTION
    private const val P2 = 1.0f - END_TENSION * (1.0f - INFLECTION)

    private val positions = FloatArray(SAMPLES + 1)

    /**
     * For each time i/100 it bisects for the curve parameter x whose time coordinate matches
     * within 1e-5, then stores the distance coordinate there. It keeps the lower bound from the
     * previous search, since time only grows; P1 is 0.175 and P2 is 0.35.
     */
    init {
        var xMin = 0.0f
        for (i in 0 until SAMPLES) {
            val alpha = i.toFloat() / SAMPLES
            var xMax = 1.0f
            var x: Float
            var coef: Float
            while (true) {
                x = xMin + (xMax - xMin) / 2.0f
                coef = 3.0f * x * (1.0f - x)
                val tx = coef * ((1.0f - x) * P1 + x * P2) + x * x * x
                if (abs(tx - alpha) < 1E-5) break
                if (tx > alpha) xMax = x else xMin = x
            }
            positions[i] = coef * ((1.0f - x) * START_TENSION + x) + x * x * x
        }
        positions[SAMPLES] = 1.0f
    }

    /** Where a fling is, [time] of the way through (0 to 1). */
    fun deriveMotion(time: Float): Motion {
        // Time is expected in 0..1; at 1 or above the index reaches 100, giving distance 1 and
        // velocity 0. Time 0.255 interpolates from sample 25 toward sample 26.
        val index = (SAMPLES * time).toInt()
        var distance = 1.0f
        var velocity = 0.0f
        if (index < SAMPLES) {
            val tInf = index.toFloat() / SAMPLES
            val tSup = (index + 1).toFloat() / SAMPLES
            val dInf = positions[index]
            val dSup = positions[index + 1]
            velocity = (dSup - dInf) / (tSup - tInf)
            distance = dInf + (time - tInf) * velocity
        }
        return Motion(distance, velocity)
    }

    /** The log of the deceleration of a fling at [velocity] under [friction]. */
    fun deceleration(velocity: Float, friction: Float): Double =
        kotlin.math.ln(INFLECTION * abs(velocity) / friction.toDouble())

    class Motion(val distanceCoefficient: Float, val velocityCoefficient: Float)
}
