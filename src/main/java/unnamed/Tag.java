/*
 * Holds a ZoneId set at construction; systemDefault builds one from the JVM's default zone at each
 * call. Three further constants are shared values kept in this class.
 */
package unnamed;

import java.time.ZoneId;

/**
 * A time zone that parsed times are read in.
 */
public final class Tag {
    /**
     * Computed once when the class loads; a later change of the default zone does not reach it.
     */
    public static final Tag DEFAULT = systemDefault();

    /** The constant size value that StaticSizeElement gives its node. */
    public static final float defaultValue = 0.0f;

    /** The horizontal alignment of a settings page's column: start. */
    public static final androidx.compose.ui.Alignment.Horizontal columnAlignment = androidx.compose.ui.Alignment.Companion.getStart();

    /** The density of a draw cache not yet built: 1 with font scale 1. */
    public static final DensityHolder densitySource = () -> androidx.compose.ui.unit.DensityKt.Density(1f, 1f);

    public final ZoneId zone;

    public Tag(ZoneId zone) {
        this.zone = zone;
    }

    public static Tag systemDefault() {
        return new Tag(ZoneId.systemDefault());
    }
}
