/*
 * Creates a GroupLocal wrapping the DEFAULT group, once, at class initialization.
 */
package unnamed;

public abstract class DefaultGroupHolder {
    public static final GroupLocal defaultGroup;

    static {
        DefaultGroup group = DefaultGroup.DEFAULT;
        defaultGroup = new GroupLocal(group);
    }
}
