package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClass;

/**
 * The Kotlin metadata kotlin-reflect read from a loaded class (ReflectKotlinClass).
 */
public final class ClassDescriptorInfo {
    public final ReflectKotlinClass kotlinClass;

    public ClassDescriptorInfo(ReflectKotlinClass kotlinClass) {
        this.kotlinClass = kotlinClass;
    }
}
