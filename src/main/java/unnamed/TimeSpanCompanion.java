/*
 * Exposes Kotlin's Duration companion to Java as an instance field.
 */
package unnamed;

import kotlin.time.Duration;

/** Hands on to Kotlin's Duration.Companion. */
public final class TimeSpanCompanion {
    public final Duration.Companion companion = Duration.Companion;
}
