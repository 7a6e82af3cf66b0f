/*
 * A catalog record with a final id and label; the model field always refers to the entry itself
 * and is set while the object is built.
 */
package unnamed;

/**
 * One Whisper model of the catalog: its id (the file is ggml-&lt;id&gt;.bin) and the URL it is
 * downloaded from.
 */
public class ModelEntry {
    public final String id;
    public final String label;
    /** The entry itself, where the models page reads the catalog data of a listed model. */
    public final ModelEntry model = this;

    public ModelEntry(String id, String label) {
        this.id = id;
        this.label = label;
    }
}
