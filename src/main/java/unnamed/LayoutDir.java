/*
 * Two layout directions, Ltr then Rtl, in ordinal order.
 */
package unnamed;

/** Compose's layout direction. */
public enum LayoutDir {
    Ltr,
    Rtl
}
