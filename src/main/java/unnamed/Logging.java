/*
 * One LogFactory, created at class load and shared by all callers.
 */
package unnamed;

/** The shared kotlin-logging logger factory. */
public final class Logging {
    public static final LogFactory FACTORY = new LogFactory();

    private Logging() {
    }
}
