package unnamed

/**
 * What a restore did: the sections skipped because their data file has a newer schema than this
 * app reads, and the rows counted over all steps.
 */
data class ImportSummary(val sections: List<String>, val counts: ImportCounts)
