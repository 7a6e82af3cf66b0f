/*
 * An immutable pair of booleans: whether a function is external and whether it is inline.
 */
package unnamed;

/**
 * The modifier flags of a function.
 */
public final class FunctionFlags {
    public final boolean external;
    public final boolean inline;

    public FunctionFlags(boolean external, boolean inline) {
        this.external = external;
        this.inline = inline;
    }
}
