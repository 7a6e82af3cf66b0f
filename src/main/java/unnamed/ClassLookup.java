/*
 * Wraps two kotlin-reflect entry points. classOf turns a Java class into a ClassReference around
 * its KClass, and find resolves a ClassId against a module and its dependencies. FACTORY is the
 * single shared instance, since the constructor is private.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.name.ClassId;

/** Hands on to Kotlin's reflection factory for class references, and to kotlin-reflect's class lookup. */
public final class ClassLookup {
    public static final ClassLookup FACTORY = new ClassLookup();

    private ClassLookup() {
    }

    public ClassReference classOf(Class javaClass) {
        return new ClassReference(Reflection.getOrCreateKotlinClass(javaClass));
    }

    /** The class of classId in module or its dependencies, or null (kotlin-reflect). */
    public static ClassDescriptor find(ModuleDescriptor module, ClassId classId) {
        return FindClassInModuleKt.findClassAcrossModuleDependencies(module, classId);
    }
}
