/*
 * A static accessor for the loaded metadata extension instances, reaching an internal getter of
 * the library from Java.
 */
package unnamed;

import kotlin.metadata.internal.extensions.MetadataExtensions;

/**
 * The metadata extensions kotlin-metadata has loaded.
 */
public final class TokenKinds {
    private TokenKinds() {
    }

    public static Iterable all() {
        return MetadataExtensions.Companion.getINSTANCES$org_jetbrains_kotlin_kotlin_metadata();
    }
}
