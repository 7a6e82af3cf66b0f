package unnamed

data class ImportSucceeded(val summary: ImportSummary) : ImportResult
