/*
 * Stores a mutable int of flags, 0 until set.
 */
package unnamed;

/**
 * A metadata element with its flags.
 */
public class FlagsContainer {
    public int flags;
}
