package unnamed;

/**
 * Supertype of BaseMessage; declares no members.
 */
public abstract class BaseType {
}
