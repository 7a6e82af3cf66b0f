/*
 * A download progress event that holds the bytes received so far and an optional total, compared
 * by value. Two events are equal only when their byte counts match and StringUtil.areEqual accepts
 * their totals, and the hash is built from the same two fields.
 */
package unnamed;

public final class DownloadProgress implements DownloadEvent {
    public final long bytesDownloaded;
    public final Long totalBytes;

    public DownloadProgress(long bytesDownloaded, Long totalBytes) {
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytes = totalBytes;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadProgress)) {
            return false;
        }
        DownloadProgress downloadProgress = (DownloadProgress) obj;
        if (this.bytesDownloaded != downloadProgress.bytesDownloaded) {
            return false;
        }
        return StringUtil.areEqual(this.totalBytes, downloadProgress.totalBytes);
    }

    @Override
    public int hashCode() {
        // Example: 10 bytes with a null total give Long.hashCode(10) * 31 + 0 = 310.
        int hashCode = Long.hashCode(this.bytesDownloaded) * 31;
        Long total = this.totalBytes;
        return hashCode + (total == null ? 0 : total.hashCode());
    }

    @Override
    public String toString() {
        return "Progress(bytesDownloaded=" + this.bytesDownloaded + ", totalBytes=" + this.totalBytes + ")";
    }
}
