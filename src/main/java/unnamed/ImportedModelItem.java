/*
 * A plain holder: all four fields are final and set once by the constructor with no checks, so a
 * negative size or a null id is kept as given.
 */
package unnamed;

/** A model file the user imported: its size in bytes, id, shown name and whether it is active. */
public final class ImportedModelItem {
    public final long size;
    public final String id;
    public final String name;
    public final boolean selected;

    public ImportedModelItem(long size, String id, String name, boolean selected) {
        this.size = size;
        this.id = id;
        this.name = name;
        this.selected = selected;
    }
}
