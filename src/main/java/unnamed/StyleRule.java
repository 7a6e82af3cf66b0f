/*
 * A one-field holder around a JavaTypeQualifiers value, set once in the constructor and exposed as
 * a final public field.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers;

/**
 * The nullability kotlin-reflect gives one type in a predefined Java signature (JavaTypeQualifiers).
 */
public final class StyleRule {
    public final JavaTypeQualifiers qualifiers;

    public StyleRule(JavaTypeQualifiers qualifiers) {
        this.qualifiers = qualifiers;
    }
}
