package unnamed;

/**
 * Thrown when a spoken arithmetic expression does not parse.
 */
public final class ExpressionException extends RuntimeException {}
