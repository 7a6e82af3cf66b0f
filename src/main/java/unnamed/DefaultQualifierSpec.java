/*
 * Adapts nullability and target wrappers into a JavaDefaultQualifiers, unwrapping each target to
 * its applicability type. The mask constructor works out the three flags and delegates to the full
 * constructor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.reflect.jvm.internal.impl.load.java.AnnotationQualifierApplicabilityType;
import kotlin.reflect.jvm.internal.impl.load.java.JavaDefaultQualifiers;

/** Hands on to kotlin-reflect's JavaDefaultQualifiers: a nullability default and where it applies. */
public final class DefaultQualifierSpec {
    public final JavaDefaultQualifiers qualifiers;

    public DefaultQualifierSpec(NullabilityValue nullability, List targets, boolean definitelyNotNull,
                                boolean affectsTypeParameterBasedTypes, boolean affectsStarProjection) {
        this.qualifiers = new JavaDefaultQualifiers(nullability.status, types(targets), definitelyNotNull,
                affectsTypeParameterBasedTypes, affectsStarProjection);
    }

    /**
     * defaults is the mask of the flags left at their defaults: 4 definitelyNotNull (true for
     * NOT_NULL), 8 and 16 the two others (false).
     */
    public DefaultQualifierSpec(NullabilityValue nullability, List targets, int defaults) {
        // Only bit 4 is read. With defaults 4 and NOT_NULL, definitelyNotNull is true; with 0, or
        // any other kind, it is false. The last two flags are always false here, whatever bits 8
        // and 16 hold.
        this(nullability, targets, (defaults & 4) != 0 && nullability.kind == NullabilityKind.NOT_NULL, false, false);
    }

    private static List<AnnotationQualifierApplicabilityType> types(List targets) {
        List<AnnotationQualifierApplicabilityType> types = new ArrayList<>(targets.size());
        for (Object target : targets) {
            // Each target must be a QualifierTarget, or this throws ClassCastException; the
            // targets' order and any duplicates are kept.
            types.add(((QualifierTarget) target).type);
        }
        return types;
    }
}
