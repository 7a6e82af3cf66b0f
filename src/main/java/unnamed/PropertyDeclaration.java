/*
 * Keeps the receivers and isVar as plain mutable fields, null and false until set, and leaves
 * context receivers to subclasses.
 */
package unnamed;

import java.util.Collection;

/** A property with its receivers, as the renderer copy and the reflection factory read it. */
public abstract class PropertyDeclaration implements PropertyDecl {
    public Object dispatchReceiver;
    public Object extensionReceiver;
    public boolean isVar;

    public abstract Collection getContextReceivers();
}
