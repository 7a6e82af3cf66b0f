/*
 * Read-only view of an element: its kind, source, type and any extra values.
 */
package unnamed;

import java.util.Map;

/** An element with a kind, a source, a type and extra values, as TypedValue2 (kotlin-reflect's built-in annotation descriptor) gives them. */
public interface TypedElement {
    ElementKind getKind();

    SourceElement getSource();

    TypeRef getType();

    Map getExtras();
}
