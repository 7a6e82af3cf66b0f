package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;

/**
 * A class, type alias or type parameter (kotlin-reflect's ClassifierDescriptor).
 */
public interface ClassifierSymbol extends ClassifierDescriptor {
}
