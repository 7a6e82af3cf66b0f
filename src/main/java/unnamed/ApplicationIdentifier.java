/*
 * Keeps a kotlin-reflect FqName together with its FqNameUnsafe form, computed once in the
 * constructor. parent asks the stored FqName on each call.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe;

/**
 * A kotlin-reflect FqName naming an annotation class.
 */
public final class ApplicationIdentifier {
    public final FqName name;
    public final FqNameUnsafe fullName;

    public ApplicationIdentifier(FqName name) {
        this.name = name;
        this.fullName = name.toUnsafe();
    }

    public FqName parent() {
        return this.name.parent();
    }
}
