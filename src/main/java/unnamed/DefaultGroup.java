/*
 * A single-constant enum, so DEFAULT is its only value and has ordinal 0.
 */
package unnamed;

/**
 * The group a GroupLocal starts with.
 */
public enum DefaultGroup {
    DEFAULT
}
