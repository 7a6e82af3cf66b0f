/*
 * Holds no state; INSTANCE is the only object because the constructor is private.
 */
package unnamed;

/**
 * The companion object of DefaultsHolder.
 */
public final class DefaultsHolderCompanion {
    public static final DefaultsHolderCompanion INSTANCE = new DefaultsHolderCompanion();

    private DefaultsHolderCompanion() {
    }
}
