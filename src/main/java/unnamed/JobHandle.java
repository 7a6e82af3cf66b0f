/*
 * Two inverse conversions of packed positions between screen coordinates and the owner's own
 * space.
 */
package unnamed;

/** A layout's owner as pointer input sees it: converts positions between the screen and the owner's own space. */
public interface JobHandle {
    long screenToLocal(long screenPosition);

    long localToScreen(long localPosition);
}
