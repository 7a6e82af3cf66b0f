/*
 * Runs one import at a time on the view model's scope. The copy happens on the IO dispatcher, and
 * the display name is saved only after a non-empty copy. On any failure the partial file is
 * deleted. At the end the loading flag is always cleared and the model list refreshed.
 */
package unnamed

import android.net.Uri
import androidx.lifecycle.viewModelScope
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Copies a picked Whisper model file into the model store as "imported-<name>-<time>" and keeps the
 * name it is shown under; a failure becomes the view model's import error.
 */
object WhisperModelImport {
    @JvmStatic
    fun importModel(viewModel: WhisperModelsViewModel, uri: Uri, name: String?) {
        // A second import while one is running is ignored. selectedState is cleared here and
        // reused for the error text.
        if (viewModel.isLoadingState.value == true) return
        viewModel.isLoadingState.value = true
        viewModel.selectedState.value = null
        viewModel.viewModelScope.launch {
            // Example: "Download/ggml-tiny.en.bin" gives "ggml-tiny.en", and a null or blank name
            // gives "model".
            val shown = name?.substringAfterLast('/')?.removeSuffix(".bin")?.trim()?.ifEmpty { null } ?: "model"
            // Each run of other characters becomes one underscore, so "my model (1)" gives
            // "imported-my_model_1_-" followed by the current milliseconds.
            val id = "imported-" + shown.replace(Regex("[^A-Za-z0-9._]+"), "_") + "-" + System.currentTimeMillis()
            val store = viewModel.repository
            val file = store.getModelFile(id)
            try {
                withContext(Dispatchers.IO) {
                    val input = viewModel.app.contentResolver.openInputStream(uri) ?: throw IOException("Can't open $uri")
                    input.use { source -> file.outputStream().use { source.copyTo(it) } }
                    if (file.length() == 0L) throw IOException("The file is empty")
                    store.prefs.edit().putString("imported_name_$id", shown).apply()
                }
            } catch (e: CancellationException) {
                file.delete()
                throw e
            } catch (e: Exception) {
                file.delete()
                viewModel.selectedState.value = e.message ?: e.toString()
            } finally {
                viewModel.isLoadingState.value = false
                viewModel.refresh()
            }
        }
    }
}
