/*
 * Stores a mutable int of flags, 0 until a caller sets it.
 */
package unnamed;

/**
 * A metadata element with its flags.
 */
public class FlagsHolder {
    public int flags;
}
