/*
 * One static ThreadLocal slot: each thread sees only its own value, which is null until that
 * thread sets it.
 */
package unnamed;

/** Per-thread scratch state of the text layout code. */
public final class LayoutCaches {
    public static final ThreadLocal<Object> threadState = new ThreadLocal<>();

    private LayoutCaches() {
    }
}
