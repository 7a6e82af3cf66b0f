/*
 * Filter for File.listFiles that passes regular files only, so subfolders of an audio folder are
 * left out.
 */
package unnamed;

import java.io.File;
import java.io.FileFilter;

/** Accepts the recordings of an audio folder (0: notes audio, 1: conversation audio): plain files. */
public final class AudioFileFilter implements FileFilter {
    public final int kind;

    public AudioFileFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean accept(File file) {
        // isFile is also false for a path that no longer exists.
        return file.isFile();
    }
}
