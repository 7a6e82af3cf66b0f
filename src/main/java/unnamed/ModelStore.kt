package unnamed

import android.content.Context

/** The Whisper model files: files/whisper-models/ggml-<id>.bin, the active id in prefs "whisper_models". */
class ModelStore(context: Context) : ModelRepository(context, "whisper-models", "whisper_models", "ggml-", ".bin")
