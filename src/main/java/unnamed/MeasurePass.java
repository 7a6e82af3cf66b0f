/*
 * getBacking returns the public backing field, which stays null until something assigns it.
 */
package unnamed;

/** A layout node's measure pass: its own delegate and the lookahead backing, if any. */
public class MeasurePass {
    public Delegate delegate;
    public Backing backing;

    public Backing getBacking() {
        return backing;
    }
}
