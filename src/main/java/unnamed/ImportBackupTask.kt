/*
 * Invoking it makes a new BackupImporter on the application object and returns the summary of one
 * importBackup call, with sections and the overwrite flag taken from options.
 */
package unnamed

import android.net.Uri
import com.beldazo.wristotle.WristotleApplication
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The IO part of a restore: imports the backup at [uri], opened with [password], through the app's [BackupImporter]. */
class ImportBackupTask(
    private val options: ImportOptions,
    private val repository: BackupRepository,
    private val uri: Uri,
    private val password: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> ImportSummary {
    /**
     * The cast throws ClassCastException unless repository.target is the application instance.
     */
    override suspend fun invoke(scope: CoroutineScope): ImportSummary =
        BackupImporter(repository.target as WristotleApplication).importBackup(uri, options.include, options.overwrite, password)
}
