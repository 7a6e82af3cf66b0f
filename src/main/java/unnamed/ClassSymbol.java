package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;

/**
 * A class (kotlin-reflect's ClassDescriptor).
 */
public interface ClassSymbol extends ClassifierSymbol, ClassDescriptor {
}
