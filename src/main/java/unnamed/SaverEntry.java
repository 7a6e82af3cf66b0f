/*
 * Holds one restore callback, kept untyped as a public final field.
 */
package unnamed;

/** A saver's restore step, as a Callback. */
public final class SaverEntry {
    public final Object callback;

    public SaverEntry(Object callback) {
        this.callback = callback;
    }
}
