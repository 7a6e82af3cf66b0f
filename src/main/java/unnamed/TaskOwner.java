/*
 * A non-final class whose only state is a public, mutable, untyped receiver, which is null until
 * it is set.
 */
package unnamed;

/**
 * Owns deferred tasks; receiver takes what they deliver.
 */
public class TaskOwner {
    public Object receiver;
}
