package unnamed;

public final class FlagsProvider extends FlagsProviderBase {
    public static final FlagsProvider INSTANCE = new FlagsProvider();
    public static final int FLAGS;

    static {
        FlagSetCompanion companion = FlagSet.companion;
        companion.getClass();
        int fullMask = FlagSet.fullMask;
        companion.getClass();
        int firstFlag = FlagSet.firstFlag;
        companion.getClass();
        // Every flag of the full mask except the first and second flag
        FLAGS = (~(FlagSet.secondFlag | firstFlag)) & fullMask;
    }

    @Override
    public final int flags() {
        return FLAGS;
    }
}
