package unnamed;

/**
 * Runtime exception whose message embeds the cause's toString, with getCause returning the stored
 * cause instead of the superclass one.
 */
public final class WrappedException extends RuntimeException {
    public final Throwable cause;

    public WrappedException(String message, Throwable cause) {
        super(message + " (Caused by " + cause + ")");
        this.cause = cause;
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }
}
