/*
 * Adapts a ContentListsMeasurePolicy to the LayoutMeasurePolicy interface. Each of the five
 * measuring methods drops the measurables list it receives and passes
 * MeasurableLists.childrenOf(scope) to the wrapped policy instead. The scope and the constraint or
 * size argument are passed on unchanged. Equality and hashing follow the wrapped policy.
 */
package unnamed;

import java.util.List;

public final class MultiContentMeasurePolicy implements LayoutMeasurePolicy {
    public final ContentListsMeasurePolicy measurePolicy;

    public MultiContentMeasurePolicy(ContentListsMeasurePolicy measurePolicy) {
        this.measurePolicy = measurePolicy;
    }

    @Override
        public final int minIntrinsicWidth(IntrinsicScope scope, List measurables, int height) {
        // The measurables parameter is ignored. The children come from the scope, so the list
        // passed in has no effect on the result.
        return this.measurePolicy.minIntrinsicWidth(scope, MeasurableLists.childrenOf(scope), height);
    }

    @Override
        public final int minIntrinsicHeight(IntrinsicScope scope, List measurables, int width) {
        return this.measurePolicy.minIntrinsicHeight(scope, MeasurableLists.childrenOf(scope), width);
    }

    @Override
        public final MeasureOutcome measure(MeasuringScope scope, List measurables, long constraints) {
        // Same substitution as in the intrinsic methods; the packed constraints are forwarded as
        // they are.
        return measurePolicy.measure(scope, MeasurableLists.childrenOf(scope), constraints);
    }

    @Override
        public final int maxIntrinsicWidth(IntrinsicScope scope, List measurables, int height) {
        return this.measurePolicy.maxIntrinsicWidth(scope, MeasurableLists.childrenOf(scope), height);
    }

    @Override
        public final int maxIntrinsicHeight(IntrinsicScope scope, List measurables, int width) {
        return this.measurePolicy.maxIntrinsicHeight(scope, MeasurableLists.childrenOf(scope), width);
    }

        public final boolean equals(Object paramObject) {
        if (this == paramObject) {
            return true;
        }
        if (!(paramObject instanceof MultiContentMeasurePolicy)) {
            return false;
        }
        MultiContentMeasurePolicy multiContentMeasurePolicyImpl = (MultiContentMeasurePolicy) paramObject;
        if (!StringUtil.areEqual(this.measurePolicy, multiContentMeasurePolicyImpl.measurePolicy)) {
            return false;
        }
        return true;
    }

        public final int hashCode() {
        return this.measurePolicy.hashCode();
    }

        public final String toString() {
        return "MultiContentMeasurePolicyImpl(measurePolicy=" + this.measurePolicy + ")";
    }
}
