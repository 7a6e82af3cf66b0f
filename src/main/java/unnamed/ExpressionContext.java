/*
 * A mutable public holder whose expression field stays null until a caller sets it.
 */
package unnamed;

/** Holds the expression that ReferenceAdapter 15 hands to ModifierNode.fromExpression. */
public class ExpressionContext {
    public Object expression;
}
