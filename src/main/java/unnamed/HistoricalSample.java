/*
 * An immutable sample whose fields are set once at construction: when it was taken, in uptime
 * milliseconds, where the pointer was, and the position of the event it belongs to.
 */
package unnamed;

/** A pointer's earlier position within one event, packed like an Offset. */
public final class HistoricalSample {
    public final long uptimeMillis;
    public final long position;
    public final long originalEventPosition;

    public HistoricalSample(long uptimeMillis, long position, long originalEventPosition) {
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.originalEventPosition = originalEventPosition;
    }
}
