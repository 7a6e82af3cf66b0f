/*
 * An immutable pair of colours held as longs and fixed at construction.
 */
package unnamed;

/** The two colours a ThemeHolder is built with. */
public final class ThemeConfig {
    public final long primaryColor;
    public final long secondaryColor;

    public ThemeConfig(long primaryColor, long secondaryColor) {
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
    }
}
