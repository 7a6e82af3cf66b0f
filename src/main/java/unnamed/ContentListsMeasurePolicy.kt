/*
 * Wraps a multi-content measure policy so Java can call it with raw types. Each method casts the
 * measurables to a list of lists, unpacks the constraints from a long where needed, and runs the
 * policy inside the scope held by the given wrapper. Measure results come back wrapped in
 * MeasureOutcome. equals, hashCode and toString defer to the wrapped policy, so two wrappers of
 * the same policy compare equal.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MultiContentMeasurePolicy
import androidx.compose.ui.unit.Constraints

/** A Compose ui [MultiContentMeasurePolicy] (one list of measurables per content slot), callable from Java. */
class ContentListsMeasurePolicy(@JvmField val policy: MultiContentMeasurePolicy) {
    /**
     * The outer list holds one entry per content slot. The cast is unchecked, so a wrong element
     * type fails only when the policy touches that element.
     */
    @Suppress("UNCHECKED_CAST")
    fun measure(scope: MeasuringScope, measurables: List<*>, constraints: Long): MeasureOutcome =
        MeasureOutcome(with(policy) { scope.measureScope.measure(measurables as List<List<Measurable>>, Constraints(constraints)) })

    @Suppress("UNCHECKED_CAST")
    fun minIntrinsicWidth(scope: IntrinsicScope, measurables: List<*>, height: Int): Int =
        with(policy) { scope.scope.minIntrinsicWidth(measurables as List<List<IntrinsicMeasurable>>, height) }

    @Suppress("UNCHECKED_CAST")
    fun minIntrinsicHeight(scope: IntrinsicScope, measurables: List<*>, width: Int): Int =
        with(policy) { scope.scope.minIntrinsicHeight(measurables as List<List<IntrinsicMeasurable>>, width) }

    @Suppress("UNCHECKED_CAST")
    fun maxIntrinsicWidth(scope: IntrinsicScope, measurables: List<*>, height: Int): Int =
        with(policy) { scope.scope.maxIntrinsicWidth(measurables as List<List<IntrinsicMeasurable>>, height) }

    @Suppress("UNCHECKED_CAST")
    fun maxIntrinsicHeight(scope: IntrinsicScope, measurables: List<*>, width: Int): Int =
        with(policy) { scope.scope.maxIntrinsicHeight(measurables as List<List<IntrinsicMeasurable>>, width) }

    override fun equals(other: Any?): Boolean = other is ContentListsMeasurePolicy && other.policy == policy

    override fun hashCode(): Int = policy.hashCode()

    override fun toString(): String = policy.toString()
}
