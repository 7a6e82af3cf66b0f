/*
 * Keeps the DefaultGroup given at construction in a final public field, so it is never replaced.
 */
package unnamed;

/**
 * A holder of a group value, seeded with a default.
 */
public final class GroupLocal {
    public final DefaultGroup defaultGroup;

    public GroupLocal(DefaultGroup defaultGroup) {
        this.defaultGroup = defaultGroup;
    }
}
