/*
 * An interface constant that holds an immutable one-element list, created when the interface is
 * first initialized.
 */
package unnamed;

import java.util.List;

/**
 * A platform's extension of the Kotlin metadata readers (MetadataExtensions). INSTANCES holds
 * every one known: the JVM extension.
 */
public interface MetadataExtension {
    List INSTANCES = List.of(new JvmMetadataExtension());
}
