/*
 * A stateless singleton whose INSTANCE is created once at class load; construction is private.
 */
package unnamed;

/**
 * The companion object of SharedHolder.
 */
public final class SharedHolderCompanion {
    public static final SharedHolderCompanion INSTANCE = new SharedHolderCompanion();

    private SharedHolderCompanion() {
    }
}
