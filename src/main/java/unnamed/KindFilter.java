/*
 * Pairs a kind bit mask with an exclusion list for scope queries. CLASS_MASK is read from
 * kotlin-reflect when the class loads, so kindMask & CLASS_MASK being non-zero shows that
 * classifiers are wanted.
 */
package unnamed;

import java.util.List;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter;

/**
 * Which kinds of declarations a scope query asks for: a mask of kotlin-reflect's
 * DescriptorKindFilter kinds and the exclusions.
 */
public final class KindFilter {
    /** The kinds that are classifiers. */
    public static final int CLASS_MASK = DescriptorKindFilter.Companion.getCLASSIFIERS_MASK();

    public final int kindMask;
    public final List excludes;

    public KindFilter(int kindMask, List excludes) {
        this.kindMask = kindMask;
        this.excludes = excludes;
    }
}
