/*
 * Four constants whose ordinals follow declaration order: IN 0, OUT 1, INV 2, STAR 3.
 */
package unnamed;

/**
 * The stored projection of a type argument (ProtoBuf.Type.Argument.Projection).
 */
public enum ProjectionKind {
    IN,
    OUT,
    INV,
    STAR
}
