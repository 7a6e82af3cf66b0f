package unnamed

/** Status code and body text of a plain HTTP GET. */
data class HttpResult(
    val status: Int,
    val body: String?,
)
