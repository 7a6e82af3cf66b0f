/*
 * Declaration order is the severity order, so ordinal comparisons rank the levels.
 */
package unnamed;

/** Logger levels, least to most severe; OFF logs nothing. */
public enum LogLevel {
    TRACE,
    DEBUG,
    INFO,
    WARN,
    ERROR,
    OFF
}
