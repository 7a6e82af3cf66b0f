package unnamed;

public abstract class DefaultSpecs {
    /**
     * These are shared instances and are built once, when the class is loaded.
     */
    public static final MergeSpec minSpec = new MergeSpec(MinIntFunction.MIN);
    public static final MergeSpec maxSpec = new MergeSpec(MaxIntFunction.MAX);
}
