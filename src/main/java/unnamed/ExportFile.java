package unnamed;

/** One entity's export: the file's path below the sync folder, its text and how it is written. */
public final class ExportFile {
    public final String path;
    public final String content;
    public final WriteMode writeMode;

    public ExportFile(String path, String content, WriteMode writeMode) {
        this.path = path;
        this.content = content;
        this.writeMode = writeMode;
    }
}
