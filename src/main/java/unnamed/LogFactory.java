/*
 * Creates a kotlin-logging logger for each name asked for; nothing is cached here.
 */
package unnamed;

import io.github.oshai.kotlinlogging.KLogger;
import io.github.oshai.kotlinlogging.KotlinLogging;

/** Hands out kotlin-logging loggers by name (KotlinLogging). */
public final class LogFactory {
    public KLogger getLogger(String name) {
        return KotlinLogging.INSTANCE.logger(name);
    }
}
