package unnamed;

/**
 * getArity is the only member this adds to kotlin.Function.
 */
public interface HasArity extends kotlin.Function {
    int getArity();
}
