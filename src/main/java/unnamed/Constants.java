/*
 * Holds a single compile-time int constant, 0, in a class that cannot be instantiated.
 */
package unnamed;

/** The value ScanReceiverController's registry form reads when it is made. */
public final class Constants {
    public static final int VALUE = 0;

    private Constants() {
    }
}
