/*
 * fail always throws, so a call to it never returns normally.
 */
package unnamed;

/**
 * Failed state checks.
 */
public final class StateChecks {
    private StateChecks() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
