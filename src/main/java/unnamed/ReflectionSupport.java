/*
 * Holds the shared KReflectionFactory instance in one static field for other code to read.
 */
package unnamed;

/** Kotlin's reflection factory, as compiled code reaches it. */
public final class ReflectionSupport {
    public static final KReflectionFactory factory = KReflectionFactory.INSTANCE;

    private ReflectionSupport() {
    }
}
