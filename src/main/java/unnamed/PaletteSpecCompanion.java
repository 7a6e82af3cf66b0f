/*
 * A single shared instance with a private constructor; it holds no state.
 */
package unnamed;

/** The companion object of PaletteSpec. */
public final class PaletteSpecCompanion {
    public static final PaletteSpecCompanion INSTANCE = new PaletteSpecCompanion();

    private PaletteSpecCompanion() {
    }
}
