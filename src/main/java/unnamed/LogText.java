/*
 * Passes a message block straight to DecodeUtils.safeMessage and returns its text.
 */
package unnamed;

/** Log message text built from a message lambda (DecodeUtils.safeMessage). */
public final class LogText {
    private LogText() {
    }

    public static String safeMessage(Action message) {
        return DecodeUtils.safeMessage(message);
    }
}
