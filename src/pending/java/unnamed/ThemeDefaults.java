package unnamed;

/**
 * Holds static defaults only. INSTANCE carries no state, so every field can be read without it.
 */
public final class ThemeDefaults {
    public static final ThemeDefaults INSTANCE = new ThemeDefaults();

    public static final ColorScheme colorTheme = ColorScheme.DEFAULT;

    public static final ShapeSet shapeSet = ShapeSet.DEFAULT;

    public static final FontStyle bodyFont = FontStyle.BODY;

    public static final FontStyle titleFont = FontStyle.TITLE;

    public static final FontStyle labelFont = FontStyle.LABEL;

    public static final FontStyle captionFont = FontStyle.CAPTION;

    public static final IconSet iconSet = IconSet.DEFAULT;
}
