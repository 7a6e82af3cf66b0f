/*
 * Both fields are final, and the entries list is stored by reference, not copied.
 */
package unnamed;

import java.util.List;

/** A titled group of options shown as filter chips; entries are ValuePair(key, label). */
public final class OptionGroup {
    public final String title;
    public final List<ValuePair> entries;

    public OptionGroup(String title, List<ValuePair> entries) {
        this.title = title;
        this.entries = entries;
    }
}
