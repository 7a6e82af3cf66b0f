// shared: R8-outlined require() failure
package unnamed;

public final class ErrorHelper {
    private ErrorHelper() {
    }

    /**
     * Never returns normally: it always throws an IllegalArgumentException with the given message.
     */
    public static void error(String message) {
        throw new IllegalArgumentException(message);
    }
}
