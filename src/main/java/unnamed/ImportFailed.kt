package unnamed

data class ImportFailed(val message: String) : ImportResult
