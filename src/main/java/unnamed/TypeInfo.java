/*
 * Holds one read type: flags fixed at construction, classifier and linked types set afterwards.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A read type (KmType). Bit 0 of flags is nullability; the stored type flags sit above it.
 */
public final class TypeInfo {
    /**
     * Nullability sits in bit 0, so a flags value of 1 alone means nullable with no other flags.
     */
    public final int flags;
    public ClassifierInfo classifier;
    public final ArrayList arguments = new ArrayList();
    public TypeInfo abbreviatedType;
    public TypeInfo outerType;
    public FlexibleUpperBound flexibleUpperBound;
    /**
     * Extension nodes are added to this list after construction.
     */
    public final ArrayList extensions = new ArrayList();

    public TypeInfo(int flags) {
        this.flags = flags;
    }
}
