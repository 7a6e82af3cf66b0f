/*
 * One shared instance stands for the absent value; the constructor is private.
 */
package unnamed;

/** A value standing for nothing (DefaultFactory kind 25). */
public final class EmptyValue {
    public static final EmptyValue INSTANCE = new EmptyValue();

    private EmptyValue() {
    }
}
