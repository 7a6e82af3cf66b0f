/*
 * A single shared instance; the private constructor stops code outside this class from making
 * others.
 */
package unnamed;

/** What ForwardingAction gives back: nothing (a singleton standing for Kotlin's Unit). */
public final class VoidResult {
    public static final VoidResult INSTANCE = new VoidResult();

    private VoidResult() {
    }
}
