/*
 * Lists the invocation kinds that a stored contract effect can declare.
 */
package unnamed;

/**
 * How often a contract's lambda is called (ProtoBuf.Effect.InvocationKind).
 */
public enum EffectKind {
    AT_MOST_ONCE,
    EXACTLY_ONCE,
    AT_LEAST_ONCE
}
