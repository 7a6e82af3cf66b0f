/*
 * TYPE registers this node with a factory, the constructor reference, so each read class can get a
 * fresh node whose localDelegatedProperties list starts empty.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The JVM extension node of a read class (JvmClassExtension): its local delegated
 * properties.
 */
public final class ClassKey {
    public static final ExtensionType TYPE = new ExtensionType(ClassKey.class, ClassKey::new);
    public final ArrayList localDelegatedProperties = new ArrayList();
}
