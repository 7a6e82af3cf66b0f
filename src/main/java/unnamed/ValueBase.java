package unnamed;

/**
 * A literal annotation argument; see LiteralValue.
 */
public abstract class ValueBase extends LiteralValue {
}
