package unnamed;

/**
 * A getter or setter of a property.
 */
public interface CallableAccessor extends CallableFunction {
}
