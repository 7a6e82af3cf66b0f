package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptorWithTypeParameters;

/**
 * A class or type alias declared with its own type parameters (kotlin-reflect's
 * ClassifierDescriptorWithTypeParameters).
 */
public interface DeclaredClassifier extends ClassifierDescriptorWithTypeParameters {
}
