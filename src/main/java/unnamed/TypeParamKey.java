/*
 * Extension node of a read type parameter.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The JVM extension node of a read type parameter (JvmTypeParameterExtension): its annotations.
 */
public final class TypeParamKey {
    /**
     * Lets extension lookups create a new empty node of this class.
     */
    public static final ExtensionType TYPE = new ExtensionType(TypeParamKey.class, TypeParamKey::new);
    public final ArrayList annotations = new ArrayList();
}
