/*
 * One offered model; all is the same list object as MODELS.
 */
package unnamed

/** The NLU models on offer. */
object NluModelList {
    @JvmField
    val MODELS: List<NluModelInfo> = listOf(NluModelInfo("minilm-l6-v2-int8", "MiniLM-L6-v2 (int8)", 23, ModelTier.Essential))

    @JvmField
    val all: List<NluModelInfo> = MODELS
}
