/*
 * The one accessor the renderer needs from a declaration: its wrapped name.
 */
package unnamed;

/** A declaration as kotlin-reflect's descriptor renderer copy reads it. */
public interface Declaration {
    DeclName getName();
}
