/*
 * Collects components in a growing list; adding keeps insertion order and allows duplicates.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The components of a PolymorphicImageLoader, in the order they were added. */
public final class LoaderComponents {
    public final List<Object> components = new ArrayList<>();

    public void add(Object component) {
        components.add(component);
    }
}
