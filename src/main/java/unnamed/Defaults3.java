/*
 * Fixes INITIAL_VALUE at zero and forces DefaultsHolder's lazy default when the class loads.
 */
package unnamed;

public abstract class Defaults3 {
    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
        DefaultValue ok = (DefaultValue) DefaultsHolder.lazyDefault.getValue();
    }
}
