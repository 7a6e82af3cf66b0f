package unnamed;

/**
 * One Whisper model of the catalog: its id (the file is ggml-&lt;id&gt;.bin) and the URL it is
 * downloaded from.
 */
public class ModelEntry {
    public final String id;
    public final String label;

    public ModelEntry(String id, String label) {
        this.id = id;
        this.label = label;
    }
}
