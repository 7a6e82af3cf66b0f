/*
 * A serialization error whose message is used as given, or built by
 * DecodeUtils.buildJsonErrorMessage with offset -1 from the message, path and hint.
 */
package unnamed;

import kotlinx.serialization.SerializationException;

/** A JSON encoding or decoding failure; the message ends with a hint on how to allow the input. */
public final class JsonFormatException extends SerializationException {
    public JsonFormatException(String message) {
        super(message);
    }

    /**
     * This form passes no path, so the built message holds only the message and the hint.
     */
    public JsonFormatException(String message, String hint) {
        this(DecodeUtils.buildJsonErrorMessage(-1, message, null, hint, null));
    }

    /** defaultsMask is the compiled default-argument mask; the message is built the same way. */
    public JsonFormatException(int defaultsMask, String message, String path, String hint) {
        this(DecodeUtils.buildJsonErrorMessage(-1, message, path, hint, null));
    }
}
