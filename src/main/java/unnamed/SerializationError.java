/*
 * Adds nothing to SerializationException except a message-only constructor, so catching the base
 * type catches this too.
 */
package unnamed;

import kotlinx.serialization.SerializationException;

/** kotlinx.serialization's SerializationException. */
public class SerializationError extends SerializationException {
    public SerializationError(String message) {
        super(message);
    }
}
