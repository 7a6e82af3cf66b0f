package unnamed;

/**
 * A literal annotation argument; see LiteralValue.
 */
public abstract class ConstantValue extends LiteralValue {
}
