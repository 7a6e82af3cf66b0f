/*
 * The singleton INSTANCE looks up a Java class's KClass through Reflection.getOrCreateKotlinClass
 * and returns it wrapped in a new ClassRef on each call.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;

/** Hands on to Kotlin's reflection factory for class references. */
public final class ClassRegistry {
    public static final ClassRegistry INSTANCE = new ClassRegistry();

    private ClassRegistry() {
    }

    public ClassRef classOf(Class javaClass) {
        return new ClassRef(Reflection.getOrCreateKotlinClass(javaClass));
    }
}
