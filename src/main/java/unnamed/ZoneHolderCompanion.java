/*
 * Returns the JVM default zone, read on each call, so a changed default shows up at once.
 */
package unnamed;

import java.time.ZoneId;

/** The device's time zone (kotlinx-datetime TimeZone.currentSystemDefault). */
public final class ZoneHolderCompanion {
    private ZoneHolderCompanion() {
    }

    public static ZoneId systemDefault() {
        return ZoneId.systemDefault();
    }
}
