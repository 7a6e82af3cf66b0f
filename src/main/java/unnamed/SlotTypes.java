/*
 * Returns the extension list held by kotlin-metadata's companion, as an untyped Iterable, each
 * time it is called.
 */
package unnamed;

import kotlin.metadata.internal.extensions.MetadataExtensions;

/**
 * The metadata extensions kotlin-metadata has loaded.
 */
public final class SlotTypes {
    private SlotTypes() {
    }

    public static Iterable all() {
        return MetadataExtensions.Companion.getINSTANCES$org_jetbrains_kotlin_kotlin_metadata();
    }
}
