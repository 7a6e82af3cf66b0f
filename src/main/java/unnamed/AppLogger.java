/*
 * Wraps one SLF4J logger named after the owner class. debug, info and error pass straight through,
 * so the bound SLF4J backend decides level filtering.
 */
package unnamed;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The date parser's log.
 */
public final class AppLogger {
    private final Logger logger;

    public AppLogger(Class<?> owner) {
        this.logger = LoggerFactory.getLogger(owner);
    }

    public void debug(String message) {
        logger.debug(message);
    }

    public void info(String message) {
        logger.info(message);
    }

    public void error(String message, Throwable t) {
        logger.error(message, t);
    }
}
