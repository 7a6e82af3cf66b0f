/*
 * The ordinals follow declaration order: WARNING is 0, ERROR is 1 and HIDDEN is 2.
 */
package unnamed;

/**
 * The level of a read version requirement (KmVersionRequirementLevel).
 */
public enum ErrorLevel {
    WARNING,
    ERROR,
    HIDDEN
}
