/*
 * Abstract base that adds no members of its own to BaseType.
 */
package unnamed;

public abstract class BaseMessage extends BaseType {
}
