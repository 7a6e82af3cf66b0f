/*
 * Extension node attached to a read type.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The JVM extension node of a read type (JvmTypeExtension): whether the type is raw, and its
 * annotations.
 */
public final class TypeAnnotationKey {
    /**
     * Descriptor that lets extension lookups create a fresh node of this class through its
     * constructor.
     */
    public static final ExtensionType TYPE = new ExtensionType(TypeAnnotationKey.class, TypeAnnotationKey::new);
    public boolean isRaw;
    public final ArrayList annotations = new ArrayList();
}
