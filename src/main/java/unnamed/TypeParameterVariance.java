/*
 * The three stored variances; a stored type parameter defaults to INV.
 */
package unnamed;

/**
 * The stored variance of a type parameter (ProtoBuf.TypeParameter.Variance).
 */
public enum TypeParameterVariance {
    IN,
    OUT,
    INV
}
