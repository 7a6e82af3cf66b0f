/*
 * A checked exception for malformed data, normally thrown as one shared instance.
 */
package unnamed;

/** zxing's FormatException: the symbol's data is malformed. */
public final class FormatError extends Exception {
    public static final FormatError INSTANCE = new FormatError(null);

    public FormatError(Throwable cause) {
        super(cause);
    }

    /** The shared instance, or a new one carrying a stack trace when DebugFlags asks for it. */
    public static FormatError getInstance() {
        // The shared instance keeps the stack trace captured when the class loaded, so that trace
        // says nothing about where it was thrown.
        return DebugFlags.stackTraces ? new FormatError(null) : INSTANCE;
    }
}
