/*
 * Holds one final prefix, set once at construction and never changed afterwards.
 */
package unnamed;

/** How a dictated note is written: text put before each dictated text (blank: none). */
public final class DictationSettings {
    public final String prefix;

    public DictationSettings(String prefix) {
        this.prefix = prefix;
    }
}
