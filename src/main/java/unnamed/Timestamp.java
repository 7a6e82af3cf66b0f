/*
 * Wraps a java.time.Instant as a comparable value whose order, equality, hash and text all come
 * from the instant, and which is serialized through TimestampSerializer. Four shared instances are
 * built when the class loads. NOW is final, so it keeps the value InstantUtil.now returned at that
 * moment.
 */
package unnamed;

import kotlinx.serialization.Serializable;

import java.time.Instant;
import java.util.Objects;

@Serializable(with = TimestampSerializer.class)
public final class Timestamp implements Comparable<Timestamp> {
    public final Instant instant;
    public static final Timestamp MIN_VALUE;
    public static final Timestamp NOW;
    public static final Timestamp PAST_SENTINEL;
    public static final InstantFactory Companion = new InstantFactory();
    public static final Timestamp MAX_VALUE;

    public Timestamp(Instant instant) {
        this.instant = instant;
    }

    @Override
    public int compareTo(Timestamp timestamp) {
        // A null argument throws NullPointerException.
        return this.instant.compareTo(timestamp.instant);
    }

    public final long toEpochMillisClamped() {
        try {
            // toEpochMilli throws ArithmeticException when the instant is too far from the epoch
            // to fit a long of milliseconds, as Instant.MAX is. Such values are clamped to
            // Long.MAX_VALUE or Long.MIN_VALUE, as InstantUtil.isFuture decides.
            return this.instant.toEpochMilli();
        } catch (ArithmeticException unused) {
            return InstantUtil.isFuture(this.instant) ? Long.MAX_VALUE : Long.MIN_VALUE;
        }
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof Timestamp) && StringUtil.areEqual(this.instant, ((Timestamp) obj).instant));
    }

    @Override
    public int hashCode() {
        return this.instant.hashCode();
    }

    @Override
    public String toString() {
        String instant2 = this.instant.toString();
        return instant2;
    }

    static {
        Instant pastSentinel = InstantUtil.pastSentinel();
        PAST_SENTINEL = new Timestamp(Objects.requireNonNull(pastSentinel));
        Instant now = InstantUtil.now();
        NOW = new Timestamp(Objects.requireNonNull(now));
        // MIN_VALUE and MAX_VALUE span the whole Instant range, so toEpochMillisClamped always
        // takes the clamping path for them.
        Instant instant = Instant.MIN;
        MIN_VALUE = new Timestamp(Objects.requireNonNull(instant));
        Instant instant2 = Instant.MAX;
        MAX_VALUE = new Timestamp(Objects.requireNonNull(instant2));
    }
}
