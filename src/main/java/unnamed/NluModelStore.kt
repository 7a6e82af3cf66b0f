/*
 * The single-argument constructor fixes the directory, prefs and file-name parts and passes them
 * to ModelRepository.
 */
package unnamed

import android.content.Context

/** The NLU model files: files/nlu-models/minilm-<id>.onnx, the active id in prefs "nlu_models". */
class NluModelStore(
    context: Context,
    dirName: String,
    prefsName: String,
    prefix: String,
    suffix: String,
) : ModelRepository(context, dirName, prefsName, prefix, suffix) {
    constructor(context: Context) : this(context, "nlu-models", "nlu_models", "minilm-", ".onnx")
}
