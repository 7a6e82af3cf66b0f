/*
 * Records only the count of constants; it holds no reference to the constants themselves.
 */
package unnamed;

/**
 * The companion object of an enum; the int is the number of its constants.
 */
public final class EnumCompanion {
    public final int size;

    public EnumCompanion(int size) {
        this.size = size;
    }
}
