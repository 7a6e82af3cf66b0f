/*
 * Keeps a mutable reference to an ActiveFlag, null until assigned.
 */
package unnamed;

/** Owns an ActiveFlag while its work runs. */
public class FlagOwner {
    public ActiveFlag flag;
}
