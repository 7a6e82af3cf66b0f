/*
 * Holds a single constant, ERROR, with ordinal 0.
 */
package unnamed;

/**
 * The level a Severity compares by.
 */
public enum SeverityLevel {
    ERROR
}
