/*
 * Single-method interface, so Java lambdas or method references can implement it.
 */
package unnamed;

/** Applies changes one at a time. */
public interface Applier {
    void apply(Change change);
}
