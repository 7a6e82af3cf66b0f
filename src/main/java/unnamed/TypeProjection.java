/*
 * Read type argument.
 */
package unnamed;

/**
 * A read type argument (KmTypeProjection): a variance with a type, or STAR with neither.
 */
public final class TypeProjection {
    /**
     * The one shared star instance has both fields null, so any code that reads variance or type
     * must handle null.
     */
    public static final TypeProjection STAR = new TypeProjection(null, null);
    public final Variance variance;
    public final TypeInfo type;

    public TypeProjection(Variance variance, TypeInfo type) {
        this.variance = variance;
        this.type = type;
    }
}
