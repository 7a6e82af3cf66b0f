/*
 * Folds the composer's 64-bit composite key hash to an int with Long.hashCode, which XORs the high
 * and low 32 bits.
 */
package unnamed;

import androidx.compose.runtime.Composer;

/** The composite key hash a layout node records (currentCompositeKeyHashCode.hashCode()). */
public final class ComposeKeys {
    private ComposeKeys() {
    }

    public static int currentKeyHash(Composer composer) {
        return Long.hashCode(composer.getCompositeKeyHashCode());
    }
}
