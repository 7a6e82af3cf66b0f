package unnamed

/** What a restore did: the sections it imported and the rows counted over all of them. */
data class ImportSummary(val sections: List<String>, val counts: ImportCounts)
