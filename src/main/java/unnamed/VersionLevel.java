/*
 * An immutable version of three ints, fixed at construction, with a dotted text form.
 */
package unnamed;

/**
 * A version major.minor.patch of a read version requirement (KmVersion).
 */
public final class VersionLevel {
    public final int major;
    public final int minor;
    public final int patch;

    public VersionLevel(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }

    @Override
    public String toString() {
        // Joins with dots: major 1, minor 9, patch 0 gives "1.9.0"; negatives print as they are.
        return this.major + "." + this.minor + "." + this.patch;
    }
}
