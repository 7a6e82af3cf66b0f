package unnamed;

public abstract class LayoutDefaults {

    public static final float DEFAULT_SPACING = SizeTokens.SPACING;

    /**
     * Twelve units on the first and third sides, none on the others.
     */
    /** A lazy layout's marker value (no reader uses it). */
    public static final int marker = 0;

    public static final EdgePadding DEFAULT_INSETS = new EdgePadding(12f, 0f, 12f, 0f);
}
