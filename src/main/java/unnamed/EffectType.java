/*
 * Lists the three stored kinds of contract effect.
 */
package unnamed;

/**
 * The stored type of a contract effect (ProtoBuf.Effect.EffectType).
 */
public enum EffectType {
    RETURNS_CONSTANT,
    CALLS,
    RETURNS_NOT_NULL
}
