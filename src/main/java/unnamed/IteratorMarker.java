// shared: Kotlin's marker for read-only collections and iterators seen from Java (KMappedMarker)
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Implementing it makes Kotlin's mutability checks, such as asMutableList casts, treat the type as
 * read-only.
 */
public interface IteratorMarker extends KMappedMarker {
}
