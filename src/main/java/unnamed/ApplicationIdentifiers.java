/*
 * Seven shared constants, each wrapping one JvmAnnotationNames name in an ApplicationIdentifier
 * when the class first loads. They cover Kotlin's Metadata, the org.jetbrains NotNull and Nullable
 * annotations, and Java's Target, Retention, Documented and Repeatable meta-annotations.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.JvmAnnotationNames;

/**
 * kotlin-reflect's names of the annotations that get special treatment on the JVM
 * (JvmAnnotationNames).
 */
public final class ApplicationIdentifiers {
    public static final ApplicationIdentifier gtin = new ApplicationIdentifier(JvmAnnotationNames.METADATA_FQ_NAME);
    public static final ApplicationIdentifier batch = new ApplicationIdentifier(JvmAnnotationNames.JETBRAINS_NOT_NULL_ANNOTATION);
    public static final ApplicationIdentifier expiry = new ApplicationIdentifier(JvmAnnotationNames.JETBRAINS_NULLABLE_ANNOTATION);
    public static final ApplicationIdentifier serial = new ApplicationIdentifier(JvmAnnotationNames.TARGET_ANNOTATION);
    public static final ApplicationIdentifier weight = new ApplicationIdentifier(JvmAnnotationNames.RETENTION_ANNOTATION);
    public static final ApplicationIdentifier count = new ApplicationIdentifier(JvmAnnotationNames.DOCUMENTED_ANNOTATION);
    public static final ApplicationIdentifier fallback = new ApplicationIdentifier(JvmAnnotationNames.REPEATABLE_ANNOTATION);

    /**
     * Only static fields; the private constructor keeps the class from being instantiated.
     */
    private ApplicationIdentifiers() {
    }
}
