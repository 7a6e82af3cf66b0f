/*
 * Exposes a caller-supplied boolean array as a FlagSource, keeping that same array reference.
 */
package unnamed;

public final class FlagHolder implements FlagSource
{
    public final boolean[] flags;

    public FlagHolder(boolean[] flagArray)
    {
        this.flags = flagArray;
    }
}
