package unnamed;

import kotlin.jvm.internal.Reflection;

/** Hands on to Kotlin's reflection factory for class references. */
public final class ClassLookup {
    public static final ClassLookup FACTORY = new ClassLookup();

    private ClassLookup() {
    }

    public ClassReference classOf(Class javaClass) {
        return new ClassReference(Reflection.getOrCreateKotlinClass(javaClass));
    }
}
