/*
 * A static helper that makes a top-level kotlin-reflect FqName from a single short name.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;

/**
 * Makes kotlin-reflect FqNames.
 */
public final class FqNameFactory {
    private FqNameFactory() {
    }

    public static FqName topLevel(Name shortName) {
        return FqName.Companion.topLevel(shortName);
    }
}
