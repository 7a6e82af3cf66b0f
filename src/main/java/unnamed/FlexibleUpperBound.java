/*
 * Two mutable fields, null until the reader fills them in.
 */
package unnamed;

/**
 * The upper bound of a read flexible type (KmFlexibleTypeUpperBound) and the id of its
 * flexibility kind.
 */
public final class FlexibleUpperBound {
    public TypeInfo type;
    public String typeFlexibilityId;
}
