/*
 * Loads the active model's embedder and SemanticIndex under a mutex on the first query after the
 * active path changes. It then classifies or rebuilds through that index. With no model, classify
 * returns Unknown and rebuild does nothing.
 */
package unnamed

import android.content.Context
import com.beldazo.wristotle.R
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * The on-device classifier: a [SemanticIndex] over MiniLM embeddings of the active NLU model.
 * Without a downloaded model every query is Unknown and [isModelMissing] is true. A newly
 * activated model is loaded on the next query.
 */
class NluClassifier(private val context: Context) : QueryClassifier {
    private val store = NluModelStore(context)
    private val mutex = Mutex()
    /**
     * Path of the loaded model, or null when nothing is loaded. Because a failed load leaves it
     * null, the load is retried on the next query.
     */
    private var loadedPath: String? = null
    private var embedder: MiniLmEmbedder? = null
    private var index: SemanticIndex? = null

    /**
     * The vocabulary is read once and reused across model switches.
     */
    private val tokenizer by lazy {
        context.resources.openRawResource(R.raw.minilm_vocab).use { WordPieceTokenizer.fromVocabulary(it) }
    }

    override fun isModelMissing(): Boolean = store.activeModelPath == null

    /**
     * Holding the mutex across the load makes concurrent first queries wait rather than load
     * twice.
     */
    private suspend fun currentIndex(): SemanticIndex? = mutex.withLock {
        val path = store.activeModelPath
        if (path != loadedPath) {
            // The old resources are closed and cleared before loading, so a load that throws
            // leaves nothing half-loaded.
            index?.close()
            embedder?.close()
            index = null
            embedder = null
            loadedPath = null
            if (path != null) {
                val loaded = withContext(Dispatchers.IO) { MiniLmEmbedder(path, tokenizer) }
                embedder = loaded
                // Each load gets its own single-thread executor for the index.
                index = SemanticIndex(Executors.newSingleThreadExecutor(), loaded::embed) { Log2.debug(TAG, it) }
                loadedPath = path
                Log2.info(TAG, "loaded NLU model $path")
            }
        }
        index
    }

    override suspend fun classify(question: String): ClassificationResult =
        currentIndex()?.classify(question)
            ?: ClassificationResult(VoiceIntent.Unknown, emptyMap(), 0f, emptyList(), question)

    override suspend fun rebuild() {
        currentIndex()?.rebuild()
    }

    override fun isRemote(): Boolean = false

    private companion object {
        const val TAG = "NluClassifier"
    }
}

/** The classifier the listener service runs queries through. */
fun classifierFactory(context: Context): QueryClassifier = NluClassifier(context.applicationContext)
