/*
 * An abstract base whose subclasses report the adapted function's owner and handler type.
 */
package unnamed;

/** An adapter of a function: names the function's owner and the function itself. */
public abstract class FunctionAdapterBase {
    public abstract FunctionOwner getHandlerOwner();

    public abstract HeaderKey getHandlerType();
}
