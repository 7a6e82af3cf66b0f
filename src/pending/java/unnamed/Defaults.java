package unnamed;

public final class Defaults {
    public static final Defaults INSTANCE = new Defaults();
    /**
     * DEFAULT always refers to ComposeContext.STANDARD. INSTANCE carries no instance state.
     */
    public static final ComposeContext DEFAULT = ComposeContext.STANDARD;
}
