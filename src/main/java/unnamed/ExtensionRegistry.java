/*
 * Indexes extension specs for a parser and lists the kinds of metadata extension that are known.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The extensions known to a parser (protobuf's ExtensionRegistryLite), keyed by a FieldNumberKey
 * of the containing type's default instance and the field number.
 */
public class ExtensionRegistry {
    public final Map extensionsByNumber = new HashMap();

    public final void add(ExtensionSpec extension) {
        // The key pairs the field number with the containing type, so the same number on two
        // message types stays separate, and adding the same pair again replaces the earlier spec.
        this.extensionsByNumber.put(new FieldNumberKey(extension.descriptor.number, extension.containingType), extension);
    }

    /** The kinds of metadata extension known (kotlin-metadata's MetadataExtensions.INSTANCES). */
    public static java.util.List<Extension> all() {
        // Always a list of exactly one kind, with a new DefaultExtension each call; the list
        // cannot be modified.
        return java.util.Collections.singletonList(new DefaultExtension());
    }
}
