package unnamed

/** A downloadable NLU model. */
data class NluModelInfo(val id: String, val label: String, val sizeMb: Int, val tier: ModelTier)
