/*
 * Defines a final MessageException subtype built from one message string.
 */
package unnamed;

public final class ErrorMessageException extends MessageException {
    public ErrorMessageException(String str) {
        super(str);
    }
}
