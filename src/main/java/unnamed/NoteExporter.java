package unnamed;

import com.beldazo.wristotle.notes.Note;
import java.time.Instant;

/**
 * The file sync's exporter for notes, in the form of TaskExporter's: Wristotle/notes/<id>.{md,txt,json}
 * (overwritten, Markdown with a front matter of id, created_at and source) or Wristotle/notes/notes.<ext>
 * (appended), as the tasks' and conversations' exporters do.
 */
public final class NoteExporter implements Exporter {
    @Override
    public ExportFile buildExport(Object item, SyncRequest settings) {
        Note note = (Note) item;
        // Any format other than Markdown or PlainText gets the json extension.
        String ext = settings.format == FileSyncFormat.Markdown ? "md" : settings.format == FileSyncFormat.PlainText ? "txt" : "json";
        Instant created = Instant.ofEpochMilli(note.createdAtEpochMs);
        String content;
        if (settings.format == FileSyncFormat.Json) {
            // The id is a number and is written bare; body and source are escaped. created prints
            // through Instant.toString as ISO-8601 UTC text.
            content = "{\"id\":" + note.id + ",\"body\":\"" + TaskExporter.escapeJson(note.body) + "\",\"createdAt\":\"" + created
                    + "\",\"source\":\"" + TaskExporter.escapeJson(note.source) + "\"}";
        } else if (settings.format == FileSyncFormat.PlainText) {
            content = created + " \u2014 " + note.body + "\n";
        } else if (settings.scope == FileSyncGranularity.OneFilePerEntity) {
            // Only a file of its own carries the front matter. In the shared file each note
            // becomes a level-two heading with its time, which keeps appended notes apart.
            content = "---\nid: " + note.id + "\ncreated_at: " + created + "\nsource: " + note.source + "\n---\n\n" + note.body + "\n";
        } else {
            content = "## " + created + "\n\n" + note.body + "\n";
        }
        // Per-note files are named by id and overwritten, so exporting a note again replaces it.
        // Otherwise every note is appended to one file per extension.
        if (settings.scope == FileSyncGranularity.OneFilePerEntity) {
            return new ExportFile("Wristotle/notes/" + note.id + "." + ext, content, WriteMode.Overwrite);
        }
        return new ExportFile("Wristotle/notes/notes." + ext, content, WriteMode.Append);
    }
}
