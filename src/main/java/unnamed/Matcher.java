/*
 * A one-method predicate, so it can be written as a lambda.
 */
package unnamed;

/** Tests a value. */
public interface Matcher {
    boolean test(Object value);
}
