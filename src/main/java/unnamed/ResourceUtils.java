/*
 * release forwards straight to the handle, so a null handle throws NullPointerException.
 */
package unnamed;

/** Frees a ResourceHandle. */
public final class ResourceUtils {
    private ResourceUtils() {
    }

    public static void release(ResourceHandle handle) {
        handle.release();
    }
}
