package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaType;

/**
 * The type of a Java element seen through reflection (kotlin-reflect's ReflectJavaType).
 */
public abstract class ParameterType extends ReflectJavaType {
}
