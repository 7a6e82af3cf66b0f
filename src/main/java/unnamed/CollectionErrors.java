/*
 * Lets Java throw Kotlin's index-overflow ArithmeticException through one static call.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

/** Kotlin's outlined collection failures. */
public final class CollectionErrors {
    private CollectionErrors() {
    }

    public static void indexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
