/*
 * One shared instance with no fields; the private constructor allows no other.
 */
package unnamed;

/** The default icon set of ThemeDefaults (nothing reads its parts). */
public final class IconSet {
    public static final IconSet DEFAULT = new IconSet();

    private IconSet() {
    }
}
