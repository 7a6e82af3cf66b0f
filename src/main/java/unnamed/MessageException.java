/*
 * An unchecked exception whose only state is the message passed to its constructor.
 */
package unnamed;

/** An exception that carries only a message. */
public class MessageException extends RuntimeException {
    public MessageException(String message) {
        super(message);
    }
}
