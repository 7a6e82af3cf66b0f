/*
 * Turns text into a unit-length vector: it tokenizes, builds whichever inputs the model names,
 * averages the token rows of the first output, and normalizes. One ONNX session lives from
 * construction until close.
 */
package unnamed

import ai.onnxruntime.OnnxTensor
import ai.onnxruntime.OrtEnvironment
import ai.onnxruntime.OrtSession
import kotlin.math.sqrt

/**
 * Sentence embeddings from a MiniLM ONNX model: the token vectors are averaged over the attention
 * mask and scaled to unit length, so a dot product of two embeddings is their cosine similarity.
 */
class MiniLmEmbedder(modelPath: String, private val tokenizer: WordPieceTokenizer) : AutoCloseable {
    private val env = OrtEnvironment.getEnvironment()
    private val session: OrtSession = env.createSession(modelPath)

    /**
     * Synchronized, so concurrent callers take turns on the one session.
     */
    @Synchronized
    fun embed(text: String): FloatArray {
        val ids = tokenizer.encode(text)
        // Every token is attended, so the mean below is a plain average over all tokens.
        val mask = LongArray(ids.size) { 1L }
        val types = LongArray(ids.size)
        val inputs = LinkedHashMap<String, OnnxTensor>()
        try {
            for (name in session.inputNames) {
                val values = when (name) {
                    "input_ids" -> ids
                    "attention_mask" -> mask
                    "token_type_ids" -> types
                    else -> throw IllegalStateException("unknown model input $name")
                }
                // Each input is a batch of one row, with shape [1, tokens].
                inputs[name] = OnnxTensor.createTensor(env, arrayOf(values))
            }
            session.run(inputs).use { result ->
                @Suppress("UNCHECKED_CAST")
                val tokens = (result.get(0).value as Array<Array<FloatArray>>)[0]
                val pooled = FloatArray(tokens[0].size)
                for (token in tokens) {
                    for (i in pooled.indices) pooled[i] += token[i]
                }
                var norm = 0f
                for (i in pooled.indices) {
                    pooled[i] /= tokens.size
                    norm += pooled[i] * pooled[i]
                }
                // The floor keeps an all-zero vector from dividing by zero.
                val length = sqrt(norm).coerceAtLeast(1e-12f)
                for (i in pooled.indices) pooled[i] /= length
                return pooled
            }
        } finally {
            // Input tensors hold native memory, so they are closed even when the run fails.
            inputs.values.forEach { it.close() }
        }
    }

    override fun close() {
        session.close()
    }
}
