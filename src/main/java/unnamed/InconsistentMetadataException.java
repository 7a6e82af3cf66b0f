/*
 * An IllegalArgumentException that passes message and cause to its parent unchanged and adds
 * nothing of its own.
 */
package unnamed;

/**
 * Kotlin metadata that contradicts itself (InconsistentKotlinMetadataException).
 */
public final class InconsistentMetadataException extends IllegalArgumentException {
    public InconsistentMetadataException(String message, Throwable cause) {
        super(message, cause);
    }
}
