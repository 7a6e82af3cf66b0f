/*
 * Wraps zxing's FormatException so GS1 decoding failures surface as a checked exception with the
 * original as cause.
 */
package unnamed;

import com.google.zxing.FormatException;

/**
 * zxing's FormatException as a checked error of the GS1 decoders.
 */
public final class InvalidDataException extends Exception {
    public InvalidDataException(FormatException cause) {
        super(cause);
    }
}
