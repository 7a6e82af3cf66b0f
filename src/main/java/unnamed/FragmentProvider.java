/*
 * A callback interface that adds a package's fragments into a collection the caller provides,
 * instead of returning them.
 */
package unnamed;

import java.util.Collection;

/** kotlin-reflect's PackageFragmentProvider: adds the fragments of a package to a collection. */
public interface FragmentProvider {
    void collectFragments(QualifiedName packageName, Collection fragments);
}
