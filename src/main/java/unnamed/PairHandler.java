/*
 * Declares one two-argument callback, on top of FunctionOwner and HeaderKey.
 */
package unnamed;

/** A function of two values whose result the HandlerAdapter drops. */
public interface PairHandler extends FunctionOwner, HeaderKey {
    Object handle(Object first, Object second);
}
