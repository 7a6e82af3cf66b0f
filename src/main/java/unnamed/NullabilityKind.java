/*
 * Pairs each constant with the kotlin-reflect NullabilityQualifier of the same name, which it
 * keeps in qualifier.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;

/**
 * kotlin-reflect's nullability qualifiers.
 */
public enum NullabilityKind {
    NULLABLE(NullabilityQualifier.NULLABLE),
    NOT_NULL(NullabilityQualifier.NOT_NULL),
    FORCE_FLEXIBILITY(NullabilityQualifier.FORCE_FLEXIBILITY);

    public final NullabilityQualifier qualifier;

    NullabilityKind(NullabilityQualifier qualifier) {
        this.qualifier = qualifier;
    }
}
