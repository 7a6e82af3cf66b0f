/*
 * Immutable value holder for one reminder pin; all fields are final and set only by the
 * constructor.
 */
package unnamed;

/**
 * One stored reminder pin: its id and text, when it is due (null when unknown), and whether it
 * nags again (persistent) with how many nags are left.
 */
public final class NotificationRecord {
    public final String pinId;
    public final String text;
    /**
     * Boxed so that it can be null; callers must check it before unboxing.
     */
    public final Long scheduledAt;
    public final boolean persistent;
    public final int remaining;

    public NotificationRecord(String pinId, String text, Long scheduledAt, boolean persistent, int remaining) {
        this.pinId = pinId;
        this.text = text;
        this.scheduledAt = scheduledAt;
        this.persistent = persistent;
        this.remaining = remaining;
    }
}
