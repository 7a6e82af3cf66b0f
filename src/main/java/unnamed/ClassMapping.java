/*
 * Static bridge from a KClass to its java.lang.Class through kotlin.jvm's getJavaClass; it cannot
 * be instantiated.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/** The Java class of a Kotlin class (kotlin.jvm's KClass.java). */
public final class ClassMapping {
    private ClassMapping() {
    }

    public static Class javaClass(KClass kClass) {
        return JvmClassMappingKt.getJavaClass(kClass);
    }
}
