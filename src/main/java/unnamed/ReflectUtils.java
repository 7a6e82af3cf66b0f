// shared: R8-outlined kotlin.jvm helpers (JvmClassMappingKt)
package unnamed;

import java.lang.annotation.Annotation;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class ReflectUtils {
    private ReflectUtils() {
    }

    /**
     * Returns the KClass of the annotation's declared type, not of its runtime proxy class.
     */
    public static KClass getAnnotationClass(Annotation annotation) {
        return JvmClassMappingKt.getAnnotationClass(annotation);
    }

    /**
     * Maps a KClass back to the Java Class it stands for.
     */
    public static Class getJavaClass(KClass kClass) {
        return JvmClassMappingKt.getJavaClass(kClass);
    }
}
