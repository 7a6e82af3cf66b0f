/*
 * A store for model files built on ModelRepository with a fixed directory, preferences name and
 * file-name parts.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

/** The Whisper model files: files/whisper-models/ggml-<id>.bin, the active id in prefs "whisper_models". */
class ModelStore(context: Context) : ModelRepository(context, "whisper-models", "whisper_models", "ggml-", ".bin") {

    /** The same preferences, where imported models keep their names under "imported_name_<id>". */
    @JvmField
    val prefs: SharedPreferences = preferences

    fun getSelectedModelId(): String? = activeModelId

    /** The ids of the imported model files (ids beginning "imported-"), in file-name order. */
    fun listModelIds(): List<String> {
        // File.list gives null when the directory is missing or unreadable, and that becomes an
        // empty list.
        val names = directory.list() ?: return emptyList()
        // Example: ggml-imported-a.bin yields imported-a, while ggml-base.bin is dropped by the
        // second filter.
        return names.filter { it.startsWith(prefix) && it.endsWith(suffix) }
            .map { it.substring(prefix.length, it.length - suffix.length) }
            .filter { it.startsWith("imported-") }
            .sorted()
    }
}
