// shared: holder of the theme local of TypeScale
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class TypeScales {
    /**
     * Refers to the very same local object as TypeScale, so either name works.
     */
    public static final ProvidableCompositionLocal<TypeScale> LOCAL = TypeScale.LOCAL;

    private TypeScales() {
    }
}
