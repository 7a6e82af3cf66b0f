/*
 * Collects five annotation names from kotlin-reflect as constants, each read once when the class
 * loads, so callers can compare against them without calling the getters again. Both the old and
 * the current JSpecify null-marked names are kept, as the two not-null defaults. The class has no
 * instances.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.JvmAnnotationNamesKt;
import kotlin.reflect.jvm.internal.impl.name.FqName;

/** kotlin-reflect's names of the JSpecify and javax nullability-default annotations. */
public final class NullabilityAnnotationNames {
    public static final FqName notNullDefault = JvmAnnotationNamesKt.getJSPECIFY_OLD_NULL_MARKED_ANNOTATION_FQ_NAME();
    public static final FqName notNullDefaultAlternate = JvmAnnotationNamesKt.getJSPECIFY_NULL_MARKED_ANNOTATION_FQ_NAME();
    public static final FqName flexibleDefault = JvmAnnotationNamesKt.getJSPECIFY_NULL_UNMARKED_ANNOTATION_FQ_NAME();
    public static final FqName notNullParameterDefault = JvmAnnotationNamesKt.getJAVAX_PARAMETERS_ARE_NONNULL_BY_DEFAULT_ANNOTATION_FQ_NAME();
    public static final FqName nullableParameterDefault = JvmAnnotationNamesKt.getJAVAX_PARAMETERS_ARE_NULLABLE_BY_DEFAULT_ANNOTATION_FQ_NAME();

    private NullabilityAnnotationNames() {
    }
}
