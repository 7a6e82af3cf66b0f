/*
 * Runs one of two repository jobs in a coroutine. Variant 0 deletes every file in the audio store
 * directory and then runs NoteStatement(0) in a writable database transaction; any other variant
 * calls refresh.
 */
package unnamed

import android.util.Log
import androidx.room.util.performSuspending
import kotlinx.coroutines.CoroutineScope

internal class DeleteAllAudioCoroutine(
    private val owner: DictationViewModel,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val repository = owner.repository
        when (variant) {
            0 -> {
                val store = repository.audioStore
                val result = runCatching {
                    val files = store.directory.listFiles()
                    if (files != null) {
                        for (file in files) {
                            file.delete()
                        }
                    }
                }
                // File errors are only logged, not rethrown, so the database step still runs after
                // a failed deletion.
                result.exceptionOrNull()?.let {
                    Log.w("NotesAudioStore", "deleteAll failed", it)
                }

                performSuspending(repository.dao.database, false, true, NoteStatement(0))
            }
            else -> {
                repository.refresh()
            }
        }
    }
}
