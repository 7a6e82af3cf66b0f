package unnamed

import android.util.Log
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Streams `url` to `target`, resuming from a partial file:
 *
 * - If `target` already exists, its size is handed to the connection so the
 *   transfer can pick up where the previous attempt left off.
 * - `206 Partial Content` — append to `target`.
 * - `200 OK` — rewrite `target` and download from byte 0.
 * - `416 Range Not Satisfiable` — treat as already complete.
 *
 * The connection is disconnected when the flow finishes. Restarting later
 * resumes from `target.length()`.
 *
 * No checksum verification is done here.
 */
class ResumableDownloader(
    private val target: File,
    private val client: Client,
    private val url: String,
) {

    fun download(): Flow<DownloadEvent> = flow {
        // A missing file counts as 0 bytes, the same as an empty one, so neither case asks the
        // connection to resume.
        val existing = if (target.exists()) target.length() else 0L
        val connection = try {
            // takeIf turns 0 into null, so a resume offset is passed only when there are bytes on
            // disk.
            client.openConnection(URL(url), existingBytes = existing.takeIf { it > 0 })
        } catch (cancellation: CancellationException) {
            // Rethrown before the Throwable catch so that cancelling the collector stops the flow
            // instead of being reported as a failure.
            throw cancellation
        } catch (t: Throwable) {
            // Pre-connection failure — emits a failure event rather than
            // propagating.
            Log.w(TAG, "connect failed for $url", t)
            emit(DownloadFailure(t.message ?: "connect failed", t))
            // Returns before the try below, so disconnect is only reached once a connection
            // exists.
            return@flow
        }

        try {
            // Reading the code can itself throw; that is reported as a DownloadFailure by the
            // catch below.
            val code = connection.responseCode
            when (code) {
                HttpURLConnection.HTTP_PARTIAL -> streamToFile(connection, target, append = true, existing = existing)
                HttpURLConnection.HTTP_OK -> {
                    // Either a fresh download or the server ignored the
                    // resume request. Both cases rewrite the file.
                    streamToFile(connection, target, append = false, existing = existing)
                }
                416 -> {
                    // 416 = "Range Not Satisfiable" — the server has nothing
                    // beyond `existing` to send us, so report completion.
                    Log.d(TAG, "HTTP 416 — already fully downloaded ($existing bytes): $url")
                    emit(DownloadComplete)
                }
                else -> emit(DownloadFailure("HTTP $code from $url", null))
            }
        } catch (cancellation: CancellationException) {
            // Propagate cancellation.
            throw cancellation
        } catch (t: Throwable) {
            Log.w(TAG, "download failed for $url", t)
            emit(DownloadFailure(t.message ?: "download failed", t))
        } finally {
            // Runs on every path, including cancellation and the 416 and failure branches.
            connection.disconnect()
        }
    }

    private suspend fun kotlinx.coroutines.flow.FlowCollector<DownloadEvent>.streamToFile(
        connection: HttpURLConnection,
        target: File,
        append: Boolean,
        existing: Long,
    ) {
        // On 200 the file is truncated, so counting restarts at 0 even if `existing` was positive.
        val alreadyDownloaded = if (append) existing else 0L
        // Example: with 1,000 bytes on disk and a 206 carrying length 4,000, totalBytes is 5,000.
        // On 200 the length is taken as the whole file.
        val contentLength = connection.contentLengthLong
        // `contentLength` from the response is the *remaining* bytes (the
        // bytes we haven't been sent yet); add `alreadyDownloaded` to get
        // the absolute total. A non-positive length means "unknown" and
        // gets surfaced as null to callers.
        val totalBytes = if (contentLength > 0) contentLength + alreadyDownloaded else null

        // Emit the starting position before any bytes arrive.
        var bytesDownloaded = alreadyDownloaded
        emit(DownloadProgress(bytesDownloaded, totalBytes))

        connection.inputStream.use { input ->
            FileOutputStream(target, append).use { output ->
                val buffer = ByteArray(BUFFER_SIZE)
                var bytesRead: Int
                var sinceLastEmit = 0L
                // read returns -1 only at end of stream. A read of 0 bytes just loops again.
                while (input.read(buffer).also { bytesRead = it } >= 0) {
                    output.write(buffer, 0, bytesRead)
                    bytesDownloaded += bytesRead
                    sinceLastEmit += bytesRead
                    // Throttle progress events to ~256 KiB chunks.
                    if (sinceLastEmit >= EMIT_CHUNK_BYTES) {
                        emit(DownloadProgress(
                            bytesDownloaded,
                            totalBytes,
                        ))
                        // Resetting to 0 drops any overshoot, so events are at least 256 KiB
                        // apart, not exactly that far apart.
                        sinceLastEmit = 0L
                    }
                }
            }
        }
        // Reports the tail below 256 KiB, so the last progress event matches the bytes written
        // before completion.
        emit(DownloadProgress(bytesDownloaded, totalBytes))
        emit(DownloadComplete)
    }

    private companion object {
        const val TAG = "ResumableDownloader"
        const val BUFFER_SIZE = 64 * 1024
        /**
         * Four full 64 KiB reads fill one progress chunk.
         */
        const val EMIT_CHUNK_BYTES = 256L * 1024L
    }
}
