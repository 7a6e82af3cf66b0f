/*
 * The singleton FACTORY returns a Java class's KClass straight from
 * Reflection.getOrCreateKotlinClass, with no wrapper around it.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Makes Kotlin class references (kotlin.jvm.internal.Reflection's factory). */
public final class ClassRefs {
    public static final ClassRefs FACTORY = new ClassRefs();

    private ClassRefs() {
    }

    public KClass kotlinClass(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
