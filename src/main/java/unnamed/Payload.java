package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaElement;

/**
 * A Java element seen through reflection, as kotlin-reflect models it (ReflectJavaElement).
 */
public abstract class Payload extends ReflectJavaElement {
}
