package unnamed

/** What a model download reports: progress, completion or failure. */
interface DownloadEvent

/** The file is complete. */
object DownloadComplete : DownloadEvent

/** The download stopped; a later attempt resumes from the partial file. */
data class DownloadFailure(val message: String, val cause: Throwable?) : DownloadEvent
