package unnamed

/** The NLU models on offer. */
object NluModelList {
    @JvmField
    val MODELS: List<NluModel> = listOf(NluModel("minilm-l6-v2-int8", "MiniLM-L6-v2 (int8)", 23, ModelTier.Essential))

    @JvmField
    val all: List<NluModel> = MODELS
}
