/*
 * Three constant kinds, whose declaration order gives the ordinals TRUE 0, FALSE 1 and NULL 2.
 */
package unnamed;

/**
 * The constant a contract expression compares with (ProtoBuf.Expression.ConstantValue).
 */
public enum ConstantKind {
    TRUE,
    FALSE,
    NULL
}
