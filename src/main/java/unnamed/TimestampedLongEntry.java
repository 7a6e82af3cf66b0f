/*
 * Carries a mutable long alongside the base timestamp passed to TimedEntry. withTimestamp copies
 * that long into a new entry, and copyFrom overwrites it from another entry of this type.
 */
package unnamed;

public final class TimestampedLongEntry extends TimedEntry {
  public long timestamp;

  public TimestampedLongEntry(long baseTimestamp, long state) {
    super(baseTimestamp);
    this.timestamp = state;
  }

  @Override
  public final TimedEntry withTimestamp(long baseTimestamp) {
    return new TimestampedLongEntry(baseTimestamp, this.timestamp);
  }

  @Override
  public final void copyFrom(TimedEntry other) {
    other.getClass();
    this.timestamp = ((TimestampedLongEntry) other).timestamp;
  }
}
