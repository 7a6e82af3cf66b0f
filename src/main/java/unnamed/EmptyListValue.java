// shared: Kotlin's empty list singleton under the name the decompiled code uses
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class EmptyListValue {
    /**
     * Kotlin's empty list rejects changes, so this one value can be shared by every caller.
     */
    public static final List INSTANCE = CollectionsKt.emptyList();

    private EmptyListValue() {
    }
}
