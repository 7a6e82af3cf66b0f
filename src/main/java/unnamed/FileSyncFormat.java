/*
 * Lists the three formats a synced export file can take.
 */
package unnamed;

/** The file format of synced exports. */
public enum FileSyncFormat {
    Markdown,
    PlainText,
    Json
}
