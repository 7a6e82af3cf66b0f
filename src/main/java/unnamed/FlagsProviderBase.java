/*
 * Leaves to each subclass how its int flag mask is computed.
 */
package unnamed;

/**
 * Gives a flags mask.
 */
public abstract class FlagsProviderBase {
    public abstract int flags();
}
