/*
 * Read type parameter with fixed identity and lists filled later.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A read type parameter (KmTypeParameter); flag 1 marks it reified.
 */
public final class TypeParameterInfo {
    /**
     * A flags value of 1 marks the parameter reified; other bits pass through.
     */
    public final int flags;
    public final String name;
    public final int id;
    public final Variance variance;
    /**
     * Bounds and extensions start empty and grow after construction.
     */
    public final ArrayList upperBounds = new ArrayList();
    public final ArrayList extensions = new ArrayList();

    public TypeParameterInfo(int flags, String name, int id, Variance variance) {
        this.flags = flags;
        this.name = name;
        this.id = id;
        this.variance = variance;
    }
}
