/*
 * Defines two single-bit masks, 1 and 2, and fullMask -1, whose all-set bits contain both.
 */
package unnamed;

/**
 * Bit masks of a set of flags.
 */
public final class FlagSet {
    public static final FlagSetCompanion companion = FlagSetCompanion.INSTANCE;
    public static final int firstFlag = 1;
    public static final int secondFlag = 1 << 1;
    public static final int fullMask = -1;

    private FlagSet() {
    }
}
