/*
 * Mirrors each kotlin-reflect AnnotationQualifierApplicabilityType constant one to one under the
 * same name. Each constant keeps the library value it stands for, so code can reach that value
 * from any constant.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.AnnotationQualifierApplicabilityType;

/** kotlin-reflect's places a Java type-qualifier default applies to (AnnotationQualifierApplicabilityType). */
public enum QualifierTarget {
    METHOD_RETURN_TYPE(AnnotationQualifierApplicabilityType.METHOD_RETURN_TYPE),
    VALUE_PARAMETER(AnnotationQualifierApplicabilityType.VALUE_PARAMETER),
    FIELD(AnnotationQualifierApplicabilityType.FIELD),
    TYPE_USE(AnnotationQualifierApplicabilityType.TYPE_USE),
    TYPE_PARAMETER_BOUNDS(AnnotationQualifierApplicabilityType.TYPE_PARAMETER_BOUNDS),
    TYPE_PARAMETER(AnnotationQualifierApplicabilityType.TYPE_PARAMETER);

    /**
     * Set once per constant in the constructor and never null.
     */
    public final AnnotationQualifierApplicabilityType type;

    QualifierTarget(AnnotationQualifierApplicabilityType type) {
        this.type = type;
    }
}
