/*
 * Three accessor rendering choices, with ordinals in declaration order: PRETTY 0, DEBUG 1, NONE 2.
 */
package unnamed;

/** How property accessors are rendered: PRETTY names them, DEBUG renders them in full, NONE drops them. */
public enum AccessorRenderMode {
    PRETTY,
    DEBUG,
    NONE
}
