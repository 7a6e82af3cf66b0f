/*
 * Passes the backup holder's view model and the caller's changed flags straight to
 * ExportRestoreContent.
 */
package unnamed;

import androidx.compose.runtime.Composer;

/** The Backup section: the backup and restore screen (export to a file, restore from one). */
public final class t00 {
    private t00() {
    }

    public static void a(er backup, Composer composer, int changed) {
        SettingsBackupScreenKt.ExportRestoreContent(backup.viewModel, composer, changed);
    }
}
