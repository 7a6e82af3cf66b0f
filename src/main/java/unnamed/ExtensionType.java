/*
 * Pairs a node class with a Supplier that makes fresh nodes; both are raw types, so factory.get()
 * returns a plain Object.
 */
package unnamed;

import java.util.function.Supplier;

/**
 * The type of one extension node of a read declaration (KmExtensionType): its class, and how a
 * fresh node is made.
 */
public final class ExtensionType {
    public final Class nodeClass;
    public final Supplier factory;

    public ExtensionType(Class nodeClass, Supplier factory) {
        this.nodeClass = nodeClass;
        this.factory = factory;
    }
}
