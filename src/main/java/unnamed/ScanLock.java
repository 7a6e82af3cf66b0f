package unnamed;

/** What a ScanReceiverController is made with beside the capture activity; no file shows more of it. */
public interface ScanLock {
}
