/*
 * Re-exposes LogFactory's static diagnostics check and raw diagnostic writer as public statics;
 * extending LogFactory gives it that access, and the private constructor prevents instances.
 */
package unnamed;

import org.apache.commons.logging.LogFactory;

/**
 * commons-logging's diagnostics: on when the org.apache.commons.logging.diagnostics.dest system
 * property names a destination.
 */
public abstract class Diagnostics extends LogFactory {
    private Diagnostics() {
    }

    public static boolean isEnabled() {
        return LogFactory.isDiagnosticsEnabled();
    }

    public static void log(String message) {
        LogFactory.logRawDiagnostic(message);
    }
}
