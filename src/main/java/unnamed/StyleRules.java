/*
 * Three StyleRule constants built once when the class loads and shared by reference. Each wraps
 * one fixed set of qualifiers.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;

/**
 * The qualifiers of kotlin-reflect's predefined Java signatures: nullable, not platform, and
 * definitely not nullable.
 */
public final class StyleRules {
    public static final StyleRule primary =
            new StyleRule(new JavaTypeQualifiers(NullabilityQualifier.NULLABLE, null, false, false, false));
    public static final StyleRule secondary =
            new StyleRule(new JavaTypeQualifiers(NullabilityQualifier.NOT_NULL, null, false, false, false));
    /**
     * This is the same as secondary except that the third argument is true.
     */
    public static final StyleRule tertiary =
            new StyleRule(new JavaTypeQualifiers(NullabilityQualifier.NOT_NULL, null, true, false, false));

    private StyleRules() {
    }
}
