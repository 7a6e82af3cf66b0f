/*
 * Wraps an ActivityResultLauncher for choosing a folder; the chosen Uri comes back only through
 * the callback registered with that launcher.
 */
package unnamed;

import android.net.Uri;
import androidx.activity.result.ActivityResultLauncher;

/** Opens the system's folder picker (an OpenDocumentTree launcher); its result goes to the launcher's callback. */
public final class FolderPicker {
    public final ActivityResultLauncher<Uri> launcher;

    public FolderPicker(ActivityResultLauncher<Uri> launcher) {
        this.launcher = launcher;
    }

    /** Starts the picker with no initial folder. */
    public void pick() {
        launcher.launch(null);
    }
}
