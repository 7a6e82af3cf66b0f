/*
 * Three immutable public ints set once in the constructor; no range is checked, so any values,
 * including negatives, are accepted.
 */
package unnamed;

/**
 * A stored requirement's version as three parts: red is the major, green the minor and blue the
 * patch part (VersionRequirement.Version). DEFAULT is 256.256.256, the version no compiler
 * reaches.
 */
public final class RgbColor {
    public static final RgbColor DEFAULT = new RgbColor(256, 256, 256);
    public final int red;
    public final int green;
    public final int blue;

    public RgbColor(int red, int green, int blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }
}
