package unnamed

/**
 * What a restore did (the screen's ImportError): the sections skipped because their data file has
 * a newer schema than this app reads, the rows counted over all steps, and each step's counts under
 * the string resource of its section's label.
 */
data class ImportSummary(
    val sections: List<String>,
    val counts: ImportCounts,
    val rows: List<Pair<Int, ImportCounts>> = emptyList(),
)
