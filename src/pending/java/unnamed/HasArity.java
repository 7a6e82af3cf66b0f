package unnamed;

/**
 * getArity is the only member this adds to cr1.
 */
public interface HasArity extends cr1 {
    int getArity();
}
