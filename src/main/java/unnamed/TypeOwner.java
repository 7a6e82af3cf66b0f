/*
 * Contract for finding a type from a source element.
 */
package unnamed;

/** What gives a TypedValue2 its type (kotlin-reflect's built-ins, in the descriptor it copies), from the element's source. */
public interface TypeOwner {
    TypeRef typeOf(SourceElement source);
}
