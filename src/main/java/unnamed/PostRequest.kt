package unnamed

/** An HTTP POST to make: body text, request headers, and one timeout for connect and read (0 or less: defaults). */
data class PostRequest(
    @JvmField val url: String,
    @JvmField val body: String?,
    @JvmField val headers: Map<String, String>,
    @JvmField val timeoutMs: Int,
)
