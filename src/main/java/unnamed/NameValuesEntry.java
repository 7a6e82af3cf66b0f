/*
 * An immutable map entry whose setValue throws. The values list is kept as the caller passed it.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.List;

/** One name and its values, as a map entry. */
public final class NameValuesEntry extends AbstractMap.SimpleImmutableEntry<String, List> {
    public NameValuesEntry(String name, List values) {
        super(name, values);
    }
}
