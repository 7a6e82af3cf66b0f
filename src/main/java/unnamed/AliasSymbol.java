package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor;

/**
 * A type alias (kotlin-reflect's TypeAliasDescriptor).
 */
public interface AliasSymbol extends ClassifierSymbol, TypeAliasDescriptor {
}
