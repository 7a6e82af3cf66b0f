package unnamed;

/**
 * A literal annotation argument; see LiteralValue.
 */
public abstract class BoxedValue extends LiteralValue {
}
