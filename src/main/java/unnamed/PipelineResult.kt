package unnamed

/** Counts of the data overview: learned NLU examples, secondary-store entries and pin aliases. */
class PipelineResult(
    @JvmField val learnedExamples: Int,
    @JvmField val secondaryEntries: Int,
    @JvmField val pinAliases: Int,
)
