/*
 * Holder interface that exposes the SharedHolderCompanion singleton as the constant shared.
 */
package unnamed;

public interface SharedHolder extends BaseHolder {
    public static final SharedHolderCompanion shared = SharedHolderCompanion.INSTANCE;
}
