/*
 * Lets Java implement a Compose MeasurePolicy through methods with plain parameter types. Each
 * Compose override wraps its receiver scope in a fresh MeasuringScope or IntrinsicScope. It then
 * calls the matching abstract method with the same measurables and size. measure gets the
 * Constraints as their packed long value and returns a MeasureOutcome, whose result goes back to
 * Compose. The file-level suppression allows references to library members that would otherwise
 * not be visible.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/**
 * A Compose ui [MeasurePolicy] written in Java: the constraints come as their packed long and the scopes and the
 * result as plain classes.
 */
interface LayoutMeasurePolicy : MeasurePolicy {
    fun measure(scope: MeasuringScope, measurables: List<*>, constraints: Long): MeasureOutcome

    fun minIntrinsicWidth(scope: IntrinsicScope, measurables: List<*>, height: Int): Int

    fun minIntrinsicHeight(scope: IntrinsicScope, measurables: List<*>, width: Int): Int

    fun maxIntrinsicWidth(scope: IntrinsicScope, measurables: List<*>, height: Int): Int

    fun maxIntrinsicHeight(scope: IntrinsicScope, measurables: List<*>, width: Int): Int

    /**
     * Compose's list of Measurables is passed on unchanged; because the Java side sees it as
     * List<*>, it must cast each element before measuring it.
     */
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        measure(MeasuringScope(this), measurables, constraints.value).result

    /**
     * Each intrinsic query wraps the receiver afresh, and the given height or width passes through
     * unchanged to the Java method.
     */
    override fun IntrinsicMeasureScope.minIntrinsicWidth(measurables: List<IntrinsicMeasurable>, height: Int): Int =
        minIntrinsicWidth(IntrinsicScope(this), measurables, height)

    override fun IntrinsicMeasureScope.minIntrinsicHeight(measurables: List<IntrinsicMeasurable>, width: Int): Int =
        minIntrinsicHeight(IntrinsicScope(this), measurables, width)

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(measurables: List<IntrinsicMeasurable>, height: Int): Int =
        maxIntrinsicWidth(IntrinsicScope(this), measurables, height)

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(measurables: List<IntrinsicMeasurable>, width: Int): Int =
        maxIntrinsicHeight(IntrinsicScope(this), measurables, width)
}
