/*
 * Exposes three raw, untyped ArrayLists, so callers must cast each element to the function,
 * property or alias type.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A read declaration that holds functions, properties and type aliases (KmDeclarationContainer).
 */
public interface DeclarationContainer {
    ArrayList getFunctions();

    ArrayList getProperties();

    ArrayList getTypeAliases();
}
