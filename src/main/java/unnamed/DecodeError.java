/*
 * Wraps zxing's NotFoundException in a checked exception; INVALID_LENGTH is built once at class
 * load and shared.
 */
package unnamed;

import com.google.zxing.NotFoundException;

/**
 * zxing's NotFoundException as a checked error of the GS1 decoders.
 */
public final class DecodeError extends Exception {
    public static final DecodeError INVALID_LENGTH = new DecodeError(NotFoundException.getNotFoundInstance());

    public DecodeError(NotFoundException cause) {
        super(cause);
    }
}
