package unnamed

import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Embedding-based [QueryClassifier].
 *
 * The index starts from the embedded [seeds] and [rebuild] appends learned questions.
 * Each intent is scored by the average of its three best dot-product similarities
 * with the question's embedding.
 */
class SemanticIndex(
    private val executor: ExecutorLike,
    private val embedder: (String) -> FloatArray,
    private val logger: (String) -> Unit,
) : QueryClassifier, AutoCloseable {

    /** Seed utterances embedded by [warmUp]. */
    private val seeds = IntentSeeds.all

    /** Embedded questions: each has an embedding and the intent that best describes it. */
    private var embedded: List<EmbeddedItem> = emptyList()

    /** Mutex to prevent concurrent rebuilds from overlapping. */
    private val mutex = Mutex()

    /**
     * Rebuilds the index: keeps the embedded seeds and appends the learned questions.
     */
    override suspend fun rebuild() {
        mutex.withLock {
            // Assumes the first seeds.size entries are the seeds, as warmUp stores them. Before
            // warmUp this keeps the list empty.
            val seedItems = embedded.take(seeds.size)
            val learned = withContext(Dispatchers.Default) { embedded.drop(seeds.size) }
            embedded = seedItems + learned
            logger("rebuild: ${embedded.size} embedded (${learned.size} learned)")
        }
    }

    override suspend fun classify(question: String): ClassificationResult {
        if (question.isBlank()) return ClassificationResult(BriefIntent.Unknown, emptyMap(), 0f, emptyList(), question)

        // Embeds lazily on first use. warmUp checks again under the lock, so callers racing here
        // embed the seeds only once.
        if (embedded.isEmpty()) warmUp()

        val qEmb = withContext(Dispatchers.Default) { embedder(question) }

        // Group the embedded questions by intent.
        val votes = mutableMapOf<BriefIntent, MutableList<EmbeddedItem>>()
        for (qe in embedded) {
            votes.getOrPut(qe.intent) { mutableListOf() }.add(qe)
        }

        // Compute average similarity per intent.
        val intentScores = votes.mapValues { (_, items) ->
            val sims = items.map { qe ->
                if (qEmb.size == qe.vec.size) {
                    var dot = 0f
                    // Raw dot product rather than cosine, so vector magnitudes affect scores.
                    for (i in qEmb.indices) dot += qEmb[i] * qe.vec[i]
                    dot
                } else {
                    // Every stored embedding must have the question embedding's length, or
                    // classification fails here.
                    throw IllegalArgumentException("size mismatch: ${qEmb.size} vs ${qe.vec.size}")
                }
            }
            // Top-3 average similarity.
            sims.sortedDescending().take(3).average().toFloat()
        }

        // Only reached with no embedded items, for example when the seed list is empty.
        if (intentScores.isEmpty()) return ClassificationResult(BriefIntent.Unknown, emptyMap(), 0f, emptyList(), question)

        // Winner has highest average score.
        val sorted = intentScores.toList().sortedByDescending { it.second }
        val winner = sorted.first()
        val topIntent = winner.first
        val confidence = winner.second.toFloat()

        // Runner-ups: remaining top-3 intents by score.
        val runnerUp = sorted.drop(1).take(3).map { (intent, score) ->
            Candidate(intent, score.toFloat())
        }

        return ClassificationResult(
            intent = topIntent,
            slots = emptyMap(),
            confidence = confidence,
            alternates = runnerUp,
            source = question,
        )
    }

    override fun isRemote(): Boolean = false

    suspend fun warmUp() {
        mutex.withLock {
            if (embedded.isNotEmpty()) return // already done
            val items = withContext(Dispatchers.Default) {
                seeds.map { q ->
                    EmbeddedItem(q.intent, embedder(q.question))
                }
            }
            embedded = items
            logger("warmUp: ${embedded.size} embedded (${seeds.size} seed)")
        }
    }

    /** Closes the executor; a plain [ExecutorService] is shut down and awaited. */
    override fun close() {
        val ex: Any = executor
        when {
            // A closeable executor is closed by its own close, never by the shutdown path below.
            ex is AutoCloseable -> ex.close()
            ex is ExecutorService -> {
                // The common pool is shared process-wide, so it is never shut down here.
                if (ex !== ForkJoinPool.commonPool() && !ex.isTerminated) {
                    ex.shutdown()
                    var interrupted = false
                    while (true) {
                        try {
                            // Loops until termination. The first interrupt forces shutdownNow but
                            // waiting continues.
                            if (ex.awaitTermination(1L, TimeUnit.DAYS)) break
                        } catch (e: InterruptedException) {
                            if (!interrupted) { ex.shutdownNow(); interrupted = true }
                        }
                    }
                    // Restores the interrupt status swallowed while waiting.
                    if (interrupted) Thread.currentThread().interrupt()
                }
            }
            else -> ResourceSupport.closeUnsupported()
        }
    }
}
