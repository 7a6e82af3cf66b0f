/*
 * Three variance cases; INVARIANT marks neither an in nor an out projection.
 */
package unnamed;

/**
 * The variance of a read type parameter or type projection (KmVariance).
 */
public enum Variance {
    INVARIANT,
    IN,
    OUT
}
